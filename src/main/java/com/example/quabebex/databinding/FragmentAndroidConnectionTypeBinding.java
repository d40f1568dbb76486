/*
 * Binds the Android connection-type screen: under a ConstraintLayout root it finds an included app
 * bar, two MaterialButtons, two images and two inner ConstraintLayouts. bind looks each one up by
 * id, and the app bar view is further wrapped by AppBarLayoutBinding.bind, so this holder exposes
 * a nested binding rather than a bare view. inflate only creates the view tree and defers every
 * lookup to bind.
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

public final class FragmentAndroidConnectionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included bar, built from the view with id appBar.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final MaterialButton btnWifi;

  @NonNull
  public final ImageView imgScanIphone;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final ConstraintLayout layoutScanIphone;

  @NonNull
  public final ConstraintLayout layoutWifi;

  private FragmentAndroidConnectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBar, @NonNull MaterialButton btnScan,
      @NonNull MaterialButton btnWifi, @NonNull ImageView imgScanIphone,
      @NonNull ImageView imgWifi, @NonNull ConstraintLayout layoutScanIphone,
      @NonNull ConstraintLayout layoutWifi) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnScan = btnScan;
    this.btnWifi = btnWifi;
    this.imgScanIphone = imgScanIphone;
    this.imgWifi = imgWifi;
    this.layoutScanIphone = layoutScanIphone;
    this.layoutWifi = layoutWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndroidConnectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndroidConnectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, addView below joins it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_android_connection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndroidConnectionTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The included bar is found as a plain View because its own binding does the typed lookups
      // of its children.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if this nested bind throws, btnScan and the views after
      // it are never searched, and the failure surfaces from the nested binding instead of the
      // message below.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnWifi;
      MaterialButton btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.imgScanIphone;
      ImageView imgScanIphone = ViewBindings.findChildViewById(rootView, id);
      if (imgScanIphone == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.layoutScanIphone;
      ConstraintLayout layoutScanIphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanIphone == null) {
        break missingId;
      }

      id = R.id.layoutWifi;
      ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw appBar view; the cast needs the top view to be a
      // ConstraintLayout.
      return new FragmentAndroidConnectionTypeBinding((ConstraintLayout) rootView, binding_appBar,
          btnScan, btnWifi, imgScanIphone, imgWifi, layoutScanIphone, layoutWifi);
    }
    // Reached only through a break, with id naming the view that was not found, e.g. R.id.imgWifi
    // if that image is absent while the four searched before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
