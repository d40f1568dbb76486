/*
 * Plain holder for the received apps list. Nothing is looked up or checked, so each field holds
 * exactly what the constructor got.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.fragment_received__all_apps (received apps list), built by
 * ReceivedAppsFragment.
 */
public final class FragmentReceivedAllAppsBinding {
    public final ConstraintLayout root;
    public final RecyclerView dataseelctionAllAppsRec;
    /**
     * Kept separately from root; the constructor does not require the two to match or to differ.
     */
    public final ConstraintLayout mainLayout;
    public final TextView receivedAllAppNoDataFound;

    public FragmentReceivedAllAppsBinding(ConstraintLayout root, RecyclerView dataseelctionAllAppsRec,
                                          ConstraintLayout mainLayout, TextView receivedAllAppNoDataFound) {
        this.root = root;
        this.dataseelctionAllAppsRec = dataseelctionAllAppsRec;
        this.mainLayout = mainLayout;
        this.receivedAllAppNoDataFound = receivedAllAppNoDataFound;
    }
}
