/*
 * Wraps the selectallbtn layout, a ConstraintLayout that holds an image and a text view. The
 * select fragment bindings reach it through their include field by calling bind on the included
 * view. bind needs only two lookups, and it throws with the resource name of the first missing
 * one.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class SelectallbtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  @NonNull
  public final ImageView selectionIV;

  @NonNull
  public final TextView selectionTV;

  private SelectallbtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCOns, @NonNull ImageView selectionIV,
      @NonNull TextView selectionTV) {
    this.rootView = rootView;
    this.mainCOns = mainCOns;
    this.selectionIV = selectionIV;
    this.selectionTV = selectionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectallbtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectallbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectallbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectallbtnBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before the
      // id checks run.
      ConstraintLayout mainCOns = (ConstraintLayout) rootView;

      id = R.id.selectionIV;
      // Checked before selectionTV, so if both are absent the message names selectionIV.
      ImageView selectionIV = ViewBindings.findChildViewById(rootView, id);
      if (selectionIV == null) {
        break missingId;
      }

      id = R.id.selectionTV;
      TextView selectionTV = ViewBindings.findChildViewById(rootView, id);
      if (selectionTV == null) {
        break missingId;
      }

      // rootView and mainCOns receive the same root object.
      return new SelectallbtnBinding((ConstraintLayout) rootView, mainCOns, selectionIV,
          selectionTV);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
