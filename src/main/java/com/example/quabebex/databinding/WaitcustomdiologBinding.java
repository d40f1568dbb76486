/*
 * Wraps the wait dialog layout in a holder with typed references to its text view and progress
 * bar. The inflate methods load the layout, optionally attach it, then pass the root to bind,
 * which checks each required child and either builds the holder or throws naming the first absent
 * id.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * Instances come only from bind, through the private constructor, so every field is set once and
 * each view has already been found.
 */
public final class WaitcustomdiologBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pleaseWaitTV;

  @NonNull
  public final ProgressBar progressBar;

  private WaitcustomdiologBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pleaseWaitTV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pleaseWaitTV = pleaseWaitTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitcustomdiologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitcustomdiologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params, and
    // attaching is left to addView. Because of that, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.waitcustomdiolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitcustomdiologBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pleaseWaitTV;
      TextView pleaseWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WaitcustomdiologBinding((ConstraintLayout) rootView, pleaseWaitTV, progressBar);
    }
    // The id still set when the block was left becomes its resource name. For example, a layout
    // lacking the progress bar is reported by its progressBar entry, not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
