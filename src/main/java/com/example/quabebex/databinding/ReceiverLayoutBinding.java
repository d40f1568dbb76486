/*
 * Wraps the receiver_layout screen, a ConstraintLayout root with an image view, a MaterialButton
 * start control and a TextView named makesureReceive. Both inflate overloads produce the view tree
 * and pass its root to bind. bind finds the three children by ID and constructs the binding only
 * if all exist. A missing view ends the search with a NullPointerException naming that view's
 * resource.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class ReceiverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final TextView makesureReceive;

  private ReceiverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnStart,
      @NonNull TextView makesureReceive) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnStart = btnStart;
    this.makesureReceive = makesureReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root; the parent only supplies
    // layout params, and attaching requires a non-null parent at addView.
    View root = inflater.inflate(R.layout.receiver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is updated before each search, a break leaves it on the failed view. If
    // appCompatImageView is found but btn_start is not, the message names btn_start and
    // makesureReceive is never searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The ID is btn_start while the field is btnStart; errors use the resource spelling.
      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.makesureReceive;
      TextView makesureReceive = ViewBindings.findChildViewById(rootView, id);
      if (makesureReceive == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ReceiverLayoutBinding((ConstraintLayout) rootView, appCompatImageView, btnStart,
          makesureReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
