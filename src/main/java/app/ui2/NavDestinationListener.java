/*
 * Navigation listener that reacts to destination changes for one of two host activities chosen by
 * kind. For kind 0 it only validates its arguments; for any other kind it also has
 * NorneRexActivity adjust its layout to the new destination.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.example.quabebex.ui.activities.BaseActivity;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a MainActivity and any other kind a NorneRexActivity. The cast throws
 * ClassCastException if the activity does not match.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind ;
    public final BaseActivity activity;
    public NavDestinationListener(BaseActivity activity ,  int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The arguments Bundle is never checked or read, so a null Bundle is accepted.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity)(activity);
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                // Throws NullPointerException for a null destination; kind 0 does nothing more.
                Intrinsics.checkNotNullParameter(destination, "destination");
            }
            break;
            default:
                NorneRexActivity norneRexActivity = (NorneRexActivity)(activity);
                int i2 = NorneRexActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(norneRexActivity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The only branch with a visible effect: the layout is updated each time the
                // destination changes.
                norneRexActivity.applyDestinationLayout(destination);
        }
    }
}
