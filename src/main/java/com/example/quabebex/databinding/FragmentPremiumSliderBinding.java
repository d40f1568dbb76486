/*
 * Holds typed references to the premium slider layout's root ConstraintLayout and thirteen
 * descendants, among them a nested ConstraintLayout, a Guideline and a CardView in the btnPremium
 * field. Creation runs inflate, then bind, then the private constructor. bind resolves all
 * thirteen ids in declaration order and throws at the first one it cannot find, so a binding
 * either has every field set or does not exist.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPremiumSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnPremium;

  @NonNull
  public final ConstraintLayout clCardMain;

  @NonNull
  public final MaterialCardView cvPremium;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivPremiumIcon;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvDesThree;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvDiscountYearly;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given; no null check is made here because bind only calls it after
   * every lookup has succeeded.
   */
  private FragmentPremiumSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnPremium, @NonNull ConstraintLayout clCardMain,
      @NonNull MaterialCardView cvPremium, @NonNull Guideline glTop,
      @NonNull ImageView ivPremiumIcon, @NonNull LinearLayout llPremium,
      @NonNull TextView tvDesThree, @NonNull TextView tvDescOne, @NonNull TextView tvDescTwo,
      @NonNull TextView tvDiscountYearly, @NonNull TextView tvPrice, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.clCardMain = clCardMain;
    this.cvPremium = cvPremium;
    this.glTop = glTop;
    this.ivPremiumIcon = ivPremiumIcon;
    this.llPremium = llPremium;
    this.tvDesThree = tvDesThree;
    this.tvDescOne = tvDescOne;
    this.tvDescTwo = tvDescTwo;
    this.tvDiscountYearly = tvDiscountYearly;
    this.tvPrice = tvPrice;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attach stays
    // false so that bind receives the layout's own root, and addView does the attaching when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_premium_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSliderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the
    // missing view.
    int id;
    // Control leaves this block only through a break from a null lookup, since success returns
    // from inside it.
    missingId: {
      id = R.id.btnPremium;
      CardView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.clCardMain;
      // clCardMain is found below the root, so it is a different view from the root
      // ConstraintLayout even though both share a type.
      ConstraintLayout clCardMain = ViewBindings.findChildViewById(rootView, id);
      if (clCardMain == null) {
        break missingId;
      }

      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.glTop;
      // As with every lookup here, a view under this id that is not the declared class throws
      // ClassCastException rather than breaking out.
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivPremiumIcon;
      ImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvDesThree;
      TextView tvDesThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDesThree == null) {
        break missingId;
      }

      id = R.id.tvDescOne;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tvDescTwo;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tvDiscountYearly;
      TextView tvDiscountYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountYearly == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several are TextViews, so a
      // swap would compile but wire the wrong views.
      return new FragmentPremiumSliderBinding((ConstraintLayout) rootView, btnPremium, clCardMain,
          cvPremium, glTop, ivPremiumIcon, llPremium, tvDesThree, tvDescOne, tvDescTwo,
          tvDiscountYearly, tvPrice, tvSubscribe, tvTitle);
    }
    // Only the first missing id is reported even if later ones are absent too, since the lookups
    // stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
