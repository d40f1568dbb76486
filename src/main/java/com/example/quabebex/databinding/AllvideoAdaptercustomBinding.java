/*
 * Holds typed references for the allvideo_adaptercustom layout: its ConstraintLayout root, an
 * ImageView and a ShapeableImageView. Construction goes through inflate and then bind, which finds
 * both children or throws, so no instance exists with a null field.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AllvideoAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recImageSelectionSwitch;

  @NonNull
  public final ShapeableImageView shapeAbleIcon;

  private AllvideoAdaptercustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recImageSelectionSwitch, @NonNull ShapeableImageView shapeAbleIcon) {
    this.rootView = rootView;
    this.recImageSelectionSwitch = recImageSelectionSwitch;
    this.shapeAbleIcon = shapeAbleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllvideoAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllvideoAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The explicit addView below is the only place the root joins
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.allvideo_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllvideoAdaptercustomBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and stop at the first miss, leaving its id in id.
    missingId: {
      id = R.id.recImageSelectionSwitch;
      ImageView recImageSelectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recImageSelectionSwitch == null) {
        break missingId;
      }

      id = R.id.shapeAbleIcon;
      ShapeableImageView shapeAbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeAbleIcon == null) {
        break missingId;
      }

      return new AllvideoAdaptercustomBinding((ConstraintLayout) rootView,
          recImageSelectionSwitch, shapeAbleIcon);
    }
    // The id is turned into its resource name so the NullPointerException names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
