/*
 * Binds the waitcustomdiolog2 layout: a ConstraintLayout root holding a Group, two text views, a
 * cancel button, and two separate ProgressBars. inflate builds the tree and calls bind; bind
 * resolves six children in a fixed order. If any is absent, bind throws with that child's resource
 * name, so every field of a returned instance is non-null. The root is reachable only through
 * getRoot, not through a named field.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class Waitcustomdiolog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so changing this one
   * field affects several views at once.
   */
  @NonNull
  public final Group beforeStartGroup;

  @NonNull
  public final TextView currentSelectedText;

  @NonNull
  public final Button selectionCancelBtn;

  /**
   * The two ProgressBars are distinct views with their own ids; each must be present for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar selectionCircularProgressbar;

  @NonNull
  public final ProgressBar selectionProgressBar;

  @NonNull
  public final TextView selectionTItle;

  private Waitcustomdiolog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group beforeStartGroup, @NonNull TextView currentSelectedText,
      @NonNull Button selectionCancelBtn, @NonNull ProgressBar selectionCircularProgressbar,
      @NonNull ProgressBar selectionProgressBar, @NonNull TextView selectionTItle) {
    this.rootView = rootView;
    this.beforeStartGroup = beforeStartGroup;
    this.currentSelectedText = currentSelectedText;
    this.selectionCancelBtn = selectionCancelBtn;
    this.selectionCircularProgressbar = selectionCircularProgressbar;
    this.selectionProgressBar = selectionProgressBar;
    this.selectionTItle = selectionTItle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Waitcustomdiolog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Waitcustomdiolog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the flag below decides whether it is added to parent.
    View root = inflater.inflate(R.layout.waitcustomdiolog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Waitcustomdiolog2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.beforeStartGroup;
      // Group is a View subclass, so the same child search finds it like any other widget.
      Group beforeStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (beforeStartGroup == null) {
        break missingId;
      }

      id = R.id.currentSelectedText;
      TextView currentSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedText == null) {
        break missingId;
      }

      id = R.id.selectionCancelBtn;
      Button selectionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectionCancelBtn == null) {
        break missingId;
      }

      id = R.id.selectionCircularProgressbar;
      ProgressBar selectionCircularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (selectionCircularProgressbar == null) {
        break missingId;
      }

      id = R.id.selectionProgressBar;
      ProgressBar selectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionProgressBar == null) {
        break missingId;
      }

      id = R.id.selectionTItle;
      TextView selectionTItle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTItle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a non-ConstraintLayout root
      // fails at this point.
      return new Waitcustomdiolog2Binding((ConstraintLayout) rootView, beforeStartGroup,
          currentSelectedText, selectionCancelBtn, selectionCircularProgressbar,
          selectionProgressBar, selectionTItle);
    }
    // id identifies the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
