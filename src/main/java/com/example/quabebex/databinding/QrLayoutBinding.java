/*
 * Wraps the qr_layout screen: a ConstraintLayout root holding an included app bar, a profile
 * image, a progress bar, a card, an image view for the code, and a name label. inflate builds the
 * tree and hands its root to bind. bind resolves each child by ID in order, wrapping the app bar
 * in its own AppBarLayoutBinding. An instance is built only when every lookup succeeds, and the
 * first failure throws with that view's resource name.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class QrLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the app bar's own children are reached through
   * appBar's fields.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CardView qrCardView;

  @NonNull
  public final AppCompatImageView qrcode;

  /**
   * Always the same object as the root returned by getRoot(), since bind takes it from rootView
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rlQrCode;

  @NonNull
  public final TextView tvName;

  private QrLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayoutBinding appBar,
      @NonNull AppCompatImageView profileImage, @NonNull ProgressBar progressBar2,
      @NonNull CardView qrCardView, @NonNull AppCompatImageView qrcode,
      @NonNull ConstraintLayout rlQrCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.profileImage = profileImage;
    this.progressBar2 = progressBar2;
    this.qrCardView = qrCardView;
    this.qrcode = qrcode;
    this.rlQrCode = rlQrCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches separately with addView, so bind gets the layout
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup so the error path can report the view that was missing. For
    // example, if qrcode is absent, profileImage, progressBar2 and qrCardView have already been
    // found, and tv_name is never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups. If
      // AppBarLayoutBinding.bind throws because of a child missing inside the app bar, that
      // exception escapes directly, and the later views are never searched.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.qrCardView;
      CardView qrCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCardView == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // No lookup and no ID change here: the root itself plays this role, so this step cannot
      // cause a break, and a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout rlQrCode = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlQrCode end up as
      // the same reference.
      return new QrLayoutBinding((ConstraintLayout) rootView, binding_appBar, profileImage,
          progressBar2, qrCardView, qrcode, rlQrCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
