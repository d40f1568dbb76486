/*
 * Wraps the final send screen layout in a holder with typed references to its title, animation,
 * percentage and two text views, and its two buttons. Both inflate methods end in bind, which
 * searches for six required children in a fixed order and casts the root for the container field.
 * If any child is absent, bind throws an exception carrying that view's resource name instead of
 * returning a partly filled holder. Callers read the public final fields after inflate or bind
 * returns; nothing in the holder changes afterwards.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * rootView and sendFinalScreenMainCons refer to the same ConstraintLayout, because bind takes the
 * container from the root itself.
 */
public final class WifiDirectSendFinalScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final Button sendFinalScreenFinishBtn;

  @NonNull
  public final ConstraintLayout sendFinalScreenMainCons;

  @NonNull
  public final TextView sendfinalpercentage;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final Button wifiSendCancelBtn;

  /**
   * Private, so the only path to an instance is through bind, after every lookup has succeeded.
   */
  private WifiDirectSendFinalScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentTitle, @NonNull LottieAnimationView lavActionBar,
      @NonNull Button sendFinalScreenFinishBtn, @NonNull ConstraintLayout sendFinalScreenMainCons,
      @NonNull TextView sendfinalpercentage, @NonNull TextView textView25,
      @NonNull Button wifiSendCancelBtn) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.lavActionBar = lavActionBar;
    this.sendFinalScreenFinishBtn = sendFinalScreenFinishBtn;
    this.sendFinalScreenMainCons = sendFinalScreenMainCons;
    this.sendfinalpercentage = sendfinalpercentage;
    this.textView25 = textView25;
    this.wifiSendCancelBtn = wifiSendCancelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDirectSendFinalScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no layout params from a container.
    // The caller then adds it itself, for example as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDirectSendFinalScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation; attaching is done separately by
    // addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.wifi_direct_send_final_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDirectSendFinalScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup so that, on break, id names the view that failed. If
    // fragmentTitle is found but lav_actionBar is not, the message names lav_actionBar, and the
    // four later views are never searched.
    missingId: {
      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is lavActionBar, so searches for this
      // view need both spellings.
      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.sendFinalScreen_FinishBtn;
      Button sendFinalScreenFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFinalScreenFinishBtn == null) {
        break missingId;
      }

      // The main container is the root itself, so it is cast rather than looked up and needs no
      // null check. A root that is not a ConstraintLayout fails here with a ClassCastException,
      // before any remaining view is searched.
      ConstraintLayout sendFinalScreenMainCons = (ConstraintLayout) rootView;

      id = R.id.sendfinalpercentage;
      TextView sendfinalpercentage = ViewBindings.findChildViewById(rootView, id);
      if (sendfinalpercentage == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.wifiSendCancelBtn;
      Button wifiSendCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiSendCancelBtn == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and sendFinalScreenMainCons receives the same
      // object.
      return new WifiDirectSendFinalScreenFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          lavActionBar, sendFinalScreenFinishBtn, sendFinalScreenMainCons, sendfinalpercentage,
          textView25, wifiSendCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
