/*
 * Runnable that resets the activity's SpeedMeter when one exists; both kind values take the same
 * path.
 */
package app.ui2;

import app.receivers.EventReceiver;
import app.speed.SpeedMeter;

import com.example.quabebex.ui.activities.ReceiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideProgressRunnable implements Runnable {
    /**
     * Picks a switch branch; only 0 is told apart, and both branches do the same work.
     */
    public final int kind;

    public final ReceiveActivity activity;

    public HideProgressRunnable(ReceiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ReceiveActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = EventReceiver.defaultKind;
                // checkNotNullParameter throws NullPointerException when the activity is null,
                // before the meter is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SpeedMeter activity2 = activity.getSpeedMeter();
                // A null meter means there is nothing to reset, so the run ends quietly.
                if (activity2 != null) {
                    activity2.reset();
                    return;
                }
                return;
            default:
                int i3 = EventReceiver.defaultKind;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SpeedMeter activity3 = activity.getSpeedMeter();
                if (activity3 != null) {
                    activity3.reset();
                    return;
                }
                return;
        }
    }
}
