/*
 * Wraps the custom_notification_headsup layout, a LinearLayout root with five LinearLayout
 * children, in typed fields, plus notificationLayout, which is the root itself. inflate builds the
 * root and hands it to bind. bind finds the five children in order, throws on the first absent
 * one, and only then reuses the root as notificationLayout. The result carries the same five child
 * fields as CustomNotificationBinding, with notificationLayout and getRoot() returning one object.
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

public final class CustomNotificationHeadsupBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout notificationLayout;

  private CustomNotificationHeadsupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExitMini, @NonNull LinearLayout llFilesMini,
      @NonNull LinearLayout llInviteMini, @NonNull LinearLayout llReceiveMini,
      @NonNull LinearLayout llSendMini, @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.llExitMini = llExitMini;
    this.llFilesMini = llFilesMini;
    this.llInviteMini = llInviteMini;
    this.llReceiveMini = llReceiveMini;
    this.llSendMini = llSendMini;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationHeadsupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationHeadsupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The addView below is the one place the root is
    // attached, and it fails on a null parent.
    View root = inflater.inflate(R.layout.custom_notification_headsup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationHeadsupBinding bind(@NonNull View rootView) {
    int id;
    // id trails the lookups, so after a break it holds the first child id that could not be found.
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

      // The root is reused instead of searched, so notificationLayout adds no lookup and cannot be
      // the reason bind reports a missing view. A root that is not a LinearLayout would throw
      // ClassCastException here.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      return new CustomNotificationHeadsupBinding((LinearLayout) rootView, llExitMini,
          llFilesMini, llInviteMini, llReceiveMini, llSendMini, notificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
