/*
 * Holds the bindings of the receiver screen's three included layouts for a data binding subclass.
 * The constructor stores them as given, with no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;

import binding.FoundDeviceBinding;

import com.google.android.gms.internal.ads.y40;

public abstract class ReceiverBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * ReceiverBinding passes null here when the receiver_layout include is absent, so check for
     * null before use.
     */
    public final FoundDeviceBinding receiverLayout;

    public final y40 receivingFilesProcessLayout;

    public final android.support.v4.media.b_2 sendStateLayout;

    public ReceiverBindingBase(View root,
                               FoundDeviceBinding receiverLayoutBinding,
                               y40 receivingProcessBinding,
                               android.support.v4.media.b_2 sendStateBinding) {
        super(null, root, 0);
        this.receiverLayout = receiverLayoutBinding;
        this.receivingFilesProcessLayout = receivingProcessBinding;
        this.sendStateLayout = sendStateBinding;
    }

}
