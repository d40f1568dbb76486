/*
 * Immutable holder of the clone screen's views, set once by the constructor, with getRoot
 * returning root. Nothing is looked up or checked here, so the caller passes every view in order.
 * getBannerContainer is a second accessor over adViewContainer, so the banner reset and direct
 * field access reach the same frame.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the phone clone screen (R.layout.fragment_phone_clone), as MelsaRenFragment finds them.
 */
public final class FragmentMelsaRenBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final LinearLayout bannerLoading;
    public final CheckBox checkboxSelectAll;
    public final ConstraintLayout clSelectAll;
    public final MaterialCardView enablePermissions;
    public final ImageView ivBack;
    /**
     * progress is typed as a LinearLayout container, not a ProgressBar.
     */
    public final LinearLayout progress;
    public final RecyclerView rvFiles;
    public final MaterialButton sendbtn;
    public final LinearLayout storagePermissionLayout;
    public final TextView tvData;
    public final TextView txtInfo;
    public final View view;

    /**
     * bannerLoading, progress and storagePermissionLayout are all LinearLayouts, and tvData and
     * txtInfo are both TextViews. Swapping same-typed arguments compiles but wires the wrong view.
     */
    public FragmentMelsaRenBinding(ConstraintLayout root, FrameLayout adViewContainer, LinearLayout bannerLoading,
                                   CheckBox checkboxSelectAll, ConstraintLayout clSelectAll, MaterialCardView enablePermissions,
                                   ImageView ivBack, LinearLayout progress, RecyclerView rvFiles, MaterialButton sendbtn,
                                   LinearLayout storagePermissionLayout, TextView tvData, TextView txtInfo, View view) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.bannerLoading = bannerLoading;
        this.checkboxSelectAll = checkboxSelectAll;
        this.clSelectAll = clSelectAll;
        this.enablePermissions = enablePermissions;
        this.ivBack = ivBack;
        this.progress = progress;
        this.rvFiles = rvFiles;
        this.sendbtn = sendbtn;
        this.storagePermissionLayout = storagePermissionLayout;
        this.tvData = tvData;
        this.txtInfo = txtInfo;
        this.view = view;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    /** The banner's frame, under the name the banner reset uses. */
    public final FrameLayout getBannerContainer() {
        return adViewContainer;
    }
}
