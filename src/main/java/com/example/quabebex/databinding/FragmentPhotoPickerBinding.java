/*
 * Holds typed references to the photo picker layout's root ConstraintLayout and nine of its
 * descendant views. inflate builds the view tree, optionally adds it to a parent and passes it to
 * bind. bind looks up every id under the root in a fixed order and either constructs the binding
 * or throws, naming the first absent view. Fields are final and set once in the private
 * constructor, so bind is the only way to obtain an instance.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenSetting;

  @NonNull
  public final CheckBox checkBoxSelectAllPhotos;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoFiles;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNoDataPermission;

  @NonNull
  public final TextView txtEmptyView;

  private FragmentPhotoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenSetting, @NonNull CheckBox checkBoxSelectAllPhotos,
      @NonNull ImageView ivNoFiles, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlNoFiles, @NonNull ProgressBar spinKit, @NonNull TextView textView2,
      @NonNull TextView tvNoDataPermission, @NonNull TextView txtEmptyView) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.checkBoxSelectAllPhotos = checkBoxSelectAllPhotos;
    this.ivNoFiles = ivNoFiles;
    this.recyclerview = recyclerview;
    this.rlNoFiles = rlNoFiles;
    this.spinKit = spinKit;
    this.textView2 = textView2;
    this.tvNoDataPermission = tvNoDataPermission;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a root that is not attached and carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root stays the layout's own top view, which
    // bind needs. Attaching is done by addView, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was just looked up, so the error names the first
    // missing view.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.btn_openSetting;
      // findChildViewById searches below rootView, not rootView itself; a match of another class
      // fails with ClassCastException at this assignment.
      MaterialButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectAllPhotos;
      CheckBox checkBoxSelectAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAllPhotos == null) {
        break missingId;
      }

      id = R.id.ivNoFiles;
      ImageView ivNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFiles == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlNoFiles;
      RelativeLayout rlNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFiles == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_noDataPermission;
      TextView tvNoDataPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataPermission == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top view throws
      // ClassCastException here.
      return new FragmentPhotoPickerBinding((ConstraintLayout) rootView, btnOpenSetting,
          checkBoxSelectAllPhotos, ivNoFiles, recyclerview, rlNoFiles, spinKit, textView2,
          tvNoDataPermission, txtEmptyView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
