/*
 * Binds the custom_notification layout, a LinearLayout root holding five LinearLayout children, to
 * typed fields. Either inflate overload builds the root and passes it to bind. bind finds the
 * children in declaration order and stops at the first missing one with a NullPointerException
 * naming that id. A returned binding therefore has all five children set and never changes them.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExitMini;

  @NonNull
  public final LinearLayout llFilesMini;

  @NonNull
  public final LinearLayout llInviteMini;

  @NonNull
  public final LinearLayout llReceiveMini;

  @NonNull
  public final LinearLayout llSendMini;

  private CustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExitMini, @NonNull LinearLayout llFilesMini,
      @NonNull LinearLayout llInviteMini, @NonNull LinearLayout llReceiveMini,
      @NonNull LinearLayout llSendMini) {
    this.rootView = rootView;
    this.llExitMini = llExitMini;
    this.llFilesMini = llFilesMini;
    this.llInviteMini = llInviteMini;
    this.llReceiveMini = llReceiveMini;
    this.llSendMini = llSendMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but never as an attach target. The addView below
    // attaches at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the child that failed, and
    // those after it are skipped.
    missingId: {
      id = R.id.llExitMini;
      LinearLayout llExitMini = ViewBindings.findChildViewById(rootView, id);
      if (llExitMini == null) {
        break missingId;
      }

      id = R.id.llFilesMini;
      LinearLayout llFilesMini = ViewBindings.findChildViewById(rootView, id);
      if (llFilesMini == null) {
        break missingId;
      }

      id = R.id.llInviteMini;
      LinearLayout llInviteMini = ViewBindings.findChildViewById(rootView, id);
      if (llInviteMini == null) {
        break missingId;
      }

      id = R.id.llReceiveMini;
      LinearLayout llReceiveMini = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMini == null) {
        break missingId;
      }

      id = R.id.llSendMini;
      LinearLayout llSendMini = ViewBindings.findChildViewById(rootView, id);
      if (llSendMini == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown here.
      return new CustomNotificationBinding((LinearLayout) rootView, llExitMini, llFilesMini,
          llInviteMini, llReceiveMini, llSendMini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
