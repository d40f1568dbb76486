/*
 * Gives typed access to the views of the addphotoadapturecustom layout, whose ConstraintLayout
 * root holds an ImageView and a ShapeableImageView. Both inflate overloads end in bind, which
 * looks each child up once under the root and either builds the binding or throws. An instance
 * therefore only exists with every field non-null, and the final fields never change after the
 * private constructor sets them.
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

public final class AddphotoadapturecustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recImageSelectionSwitch;

  @NonNull
  public final ShapeableImageView shapeAbleIcon;

  private AddphotoadapturecustomBinding(@NonNull ConstraintLayout rootView,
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
  public static AddphotoadapturecustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddphotoadapturecustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attach is always false here, and the root
    // is added by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.addphotoadapturecustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddphotoadapturecustomBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block names the first child that was not
    // found.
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

      return new AddphotoadapturecustomBinding((ConstraintLayout) rootView,
          recImageSelectionSwitch, shapeAbleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
