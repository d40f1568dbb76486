package app.mediascan;

import android.os.Environment;

import androidx.lifecycle.m1_2;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TransferViewModel extends m1_2 {
    
    /**
     * Computed once per instance from the external storage root.
     */
    public final String downloadDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + "/Download/QuabeBex/";

    /**
     * Each flow is cold: its block runs again for every collector, not at construction.
     */
    public final Flow progressFlow = FlowKt.flow(new ApplicationFileFlow(this, null));
    public final Flow speedFlow = FlowKt.flow(new ImageFileFlow(this, null));
    public final Flow statusFlow = FlowKt.flow(new VideoFileFlow(this, null));
    public final Flow errorFlow = FlowKt.flow(new AudioFileFlow(this, null));
    public final Flow completionFlow = FlowKt.flow(new DocumentFileFlow(this, null));

}
