/*
 * Immutable holder of the home screen's views, filled once through the constructor; getRoot
 * returns root as the ViewBinding root. Nothing here inflates, looks up or checks views, so the
 * caller supplies every one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import binding.AppBarBinding;

/**
 * Views of the home screen (R.layout.fragment_main), as MainFragment finds them.
 */
public final class FragmentBindingLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final View anchor;
    /**
     * appBar is a nested binding, not a view, so its own views are reached through it.
     */
    public final AppBarBinding appBar;
    public final LinearLayout bannerLoading;
    public final AppCompatImageView btnHistory;
    /**
     * btnPremium and crownAndroidToIos are Lottie animation views, not plain images.
     */
    public final LottieAnimationView btnPremium;
    public final LottieAnimationView crownAndroidToIos;
    public final MaterialCardView cvReceive;
    public final MaterialCardView cvSend;
    public final AppCompatImageView ivProfileAvatar;
    public final RecyclerView rvQuickTransfer;
    /**
     * Despite their tv prefix, tvIos and tvMelsaRen are cards, not text views.
     */
    public final MaterialCardView tvIos;
    public final MaterialCardView tvMelsaRen;
    public final AppCompatTextView tvUserName;

    /**
     * Parameters follow the field order. Swapping two views of the same type, such as cvReceive
     * and cvSend, compiles but wires the wrong card.
     */
    public FragmentBindingLayout(ConstraintLayout root, FrameLayout adViewContainer, View anchor, AppBarBinding appBar,
                                 LinearLayout bannerLoading, AppCompatImageView btnHistory, LottieAnimationView btnPremium,
                                 LottieAnimationView crownAndroidToIos, MaterialCardView cvReceive, MaterialCardView cvSend,
                                 AppCompatImageView ivProfileAvatar, RecyclerView rvQuickTransfer, MaterialCardView tvIos,
                                 MaterialCardView tvMelsaRen, AppCompatTextView tvUserName) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.anchor = anchor;
        this.appBar = appBar;
        this.bannerLoading = bannerLoading;
        this.btnHistory = btnHistory;
        this.btnPremium = btnPremium;
        this.crownAndroidToIos = crownAndroidToIos;
        this.cvReceive = cvReceive;
        this.cvSend = cvSend;
        this.ivProfileAvatar = ivProfileAvatar;
        this.rvQuickTransfer = rvQuickTransfer;
        this.tvIos = tvIos;
        this.tvMelsaRen = tvMelsaRen;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
