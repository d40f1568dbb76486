/*
 * Binds the connection-type screen: under a ConstraintLayout root it finds an included app bar,
 * Android and iOS MaterialButtons, two images and two inner ConstraintLayouts. bind resolves each
 * by id in declared order and wraps the app bar in AppBarLayoutBinding, while the private
 * constructor only stores what bind found. The inflate overloads funnel into bind, so every
 * instance has all seven members set.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConnectionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included bar's own binding, so its children are reached through this field.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final MaterialButton btnAndroid;

  @NonNull
  public final MaterialButton btnIos;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgScanIphone;

  @NonNull
  public final ConstraintLayout layoutScan;

  @NonNull
  public final ConstraintLayout layoutScanIphone;

  /**
   * No validation here; bind has already rejected any null before calling.
   */
  private FragmentConnectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBar, @NonNull MaterialButton btnAndroid,
      @NonNull MaterialButton btnIos, @NonNull ImageView imgScan, @NonNull ImageView imgScanIphone,
      @NonNull ConstraintLayout layoutScan, @NonNull ConstraintLayout layoutScanIphone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAndroid = btnAndroid;
    this.btnIos = btnIos;
    this.imgScan = imgScan;
    this.imgScanIphone = imgScanIphone;
    this.layoutScan = layoutScan;
    this.layoutScanIphone = layoutScanIphone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below attaches instead, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Done right after the null check, so a failure inside the included layout stops the method
      // before btnAndroid is searched.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.btnAndroid;
      MaterialButton btnAndroid = ViewBindings.findChildViewById(rootView, id);
      if (btnAndroid == null) {
        break missingId;
      }

      id = R.id.btnIos;
      MaterialButton btnIos = ViewBindings.findChildViewById(rootView, id);
      if (btnIos == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgScanIphone;
      ImageView imgScanIphone = ViewBindings.findChildViewById(rootView, id);
      if (imgScanIphone == null) {
        break missingId;
      }

      id = R.id.layoutScan;
      ConstraintLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all six searches and the nested bind succeeded.
      id = R.id.layoutScanIphone;
      ConstraintLayout layoutScanIphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanIphone == null) {
        break missingId;
      }

      return new FragmentConnectionTypeBinding((ConstraintLayout) rootView, binding_appBar,
          btnAndroid, btnIos, imgScan, imgScanIphone, layoutScan, layoutScanIphone);
    }
    // id still holds the last value assigned, e.g. R.id.btnIos when that button is the first
    // missing view, and getResourceName renders it as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
