/*
 * Wraps the pop_up_open_settings layout, a FrameLayout root holding an image view, a text view, a
 * MaterialButton and an image button used for cancel. inflate builds the tree and routes its root
 * through bind. bind resolves the four children by resource ID and constructs the binding only
 * when all are present. Field names do not always match their IDs: btnOpenSetting is found under
 * btn_openSetting, so error messages show the resource name, not the field name.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class PopUpOpenSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final MaterialButton btnOpenSetting;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  /**
   * All four views are stored as given; the constructor is private, so instances come only from
   * bind after every lookup has succeeded.
   */
  private PopUpOpenSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull MaterialButton btnOpenSetting,
      @NonNull AppCompatImageButton cancelBtn) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnOpenSetting = btnOpenSetting;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only contributes layout params, and the
    // optional addView afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_open_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpOpenSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path. id holds the last ID
    // tried, so the exception names exactly the view that was missing.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // The resource ID btn_openSetting differs in spelling from the field btnOpenSetting; if it
      // is missing, the message shows something like a resource name ending in id/btn_openSetting,
      // and cancelBtn is never searched.
      id = R.id.btn_openSetting;
      MaterialButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new PopUpOpenSettingsBinding((FrameLayout) rootView, appCompatImageView4,
          appCompatTextView2, btnOpenSetting, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
