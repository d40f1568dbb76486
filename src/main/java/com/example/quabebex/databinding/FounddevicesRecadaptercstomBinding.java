/*
 * Binds the founddevices_recadaptercstom layout, rooted at a MaterialCardView, to two text views
 * and an inner ConstraintLayout. inflate creates the views and bind collects them into an
 * immutable holder; the three-argument inflate accepts a parent so the card can take that parent's
 * layout params.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so all three public view fields and the root are non-null for the
 * holder's lifetime.
 */
public final class FounddevicesRecadaptercstomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView foundDeviceConnectBtn;

  @NonNull
  public final TextView foundDeviceNameTextView;

  @NonNull
  public final ConstraintLayout mainCOns;

  private FounddevicesRecadaptercstomBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView foundDeviceConnectBtn, @NonNull TextView foundDeviceNameTextView,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.foundDeviceConnectBtn = foundDeviceConnectBtn;
    this.foundDeviceNameTextView = foundDeviceNameTextView;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, parent must be non-null for the
    // addView below, and with it false the caller decides when the card joins a container.
    View root = inflater.inflate(R.layout.founddevices_recadaptercstom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The label lets every failed lookup share one exit; id still holds the value assigned just
    // before the failed search, so the message names that view.
    missingId: {
      id = R.id.foundDeviceConnectBtn;
      TextView foundDeviceConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceConnectBtn == null) {
        break missingId;
      }

      id = R.id.foundDeviceNameTextView;
      TextView foundDeviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceNameTextView == null) {
        break missingId;
      }

      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new FounddevicesRecadaptercstomBinding((MaterialCardView) rootView,
          foundDeviceConnectBtn, foundDeviceNameTextView, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
