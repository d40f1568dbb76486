/*
 * Binds the open-settings dialog layout, whose top view is a FrameLayout, to typed fields for a
 * MaterialButton, an image button, an image view and a text view. inflate builds the view tree and
 * hands its root to bind, the only caller of the private constructor, so an instance exists only
 * when all four views were found.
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

public final class DialogOpenSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btOpenSettings;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final AppCompatTextView permissionTv;

  /**
   * Fields are final and set once here; the constructor performs no checks and relies on bind to
   * pass only views it found.
   */
  private DialogOpenSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btOpenSettings, @NonNull AppCompatImageButton cancelBtn,
      @NonNull AppCompatImageView permissionIcon, @NonNull AppCompatTextView permissionTv) {
    this.rootView = rootView;
    this.btOpenSettings = btOpenSettings;
    this.cancelBtn = cancelBtn;
    this.permissionIcon = permissionIcon;
    this.permissionTv = permissionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked, happens through addView so that
    // the inflated root, not the parent, is what bind receives. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_open_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Four lookups run in the declared order; id keeps the value of the last one tried, which is
    // what the code after this block reports.
    missingId: {
      id = R.id.bt_openSettings;
      MaterialButton btOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenSettings == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      AppCompatTextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new DialogOpenSettingsBinding((FrameLayout) rootView, btOpenSettings, cancelBtn,
          permissionIcon, permissionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
