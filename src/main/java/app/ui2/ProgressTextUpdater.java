/*
 * Runnable that formats two speeds with the activity and shows the second one in a text view of
 * its receiving layout.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.quabebex.ui.activities.ReceiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressTextUpdater implements Runnable {
    public final ReceiveActivity activity;

    public final double firstValue;

    public final double secondValue;

    public ProgressTextUpdater(ReceiveActivity activity, double firstValue, double secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        String str = ReceiveActivity.Companion.getIpAddress();
        ReceiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The first value is formatted only for this null check; a null result throws
        // NullPointerException and the text is left unchanged.
        Intrinsics.checkNotNull(activity.formatSpeed(this.firstValue));
        String fs = activity.formatSpeed(this.secondValue);
        Intrinsics.checkNotNull(fs);
        ((AppCompatTextView) activity.getBinding().receivingFilesProcessLayout.n).setText(fs);
    }
}
