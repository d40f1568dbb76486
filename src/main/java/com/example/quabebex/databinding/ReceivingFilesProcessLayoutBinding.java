/*
 * Holds typed references to the views of the receiving_files_process_layout screen, so callers
 * avoid repeated id lookups. The constructor is private, so an instance comes only from one of the
 * two inflate methods or from bind. Both inflate paths end in bind, which finds each required
 * child by id and wraps the included app bar in its own binding before it builds the object. The
 * root ConstraintLayout is held twice: as the private root that getRoot returns and as the public
 * llFileReceiveLayout field. If any required child is absent, no binding is created and bind
 * throws.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every reference is final and is set once by the private constructor, so an instance stays tied
 * to the view tree it was bound to.
 */
public final class ReceivingFilesProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included app bar layout rather than a raw view, so the app bar's own children
   * are reached through this object.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final CircleImageView imgReceiveAvtar;

  @NonNull
  public final CircleImageView imgSendAvatar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so this field and
   * getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout llFileReceiveLayout;

  @NonNull
  public final ProgressBar pbTotal;

  @NonNull
  public final AppCompatTextView recentFile;

  @NonNull
  public final RecyclerView recyclerViewReceive;

  @NonNull
  public final AppCompatImageView sendingOrReceivingIcon;

  @NonNull
  public final AppCompatTextView totalItems;

  @NonNull
  public final AppCompatTextView tvValueStorage;

  @NonNull
  public final AppCompatTextView tvValueTime;

  @NonNull
  public final TextView txtSendReceiverFiles;

  @NonNull
  public final View view;

  private ReceivingFilesProcessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBar, @NonNull MaterialButton cancelBtn,
      @NonNull CircleImageView imgReceiveAvtar, @NonNull CircleImageView imgSendAvatar,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout llFileReceiveLayout,
      @NonNull ProgressBar pbTotal, @NonNull AppCompatTextView recentFile,
      @NonNull RecyclerView recyclerViewReceive, @NonNull AppCompatImageView sendingOrReceivingIcon,
      @NonNull AppCompatTextView totalItems, @NonNull AppCompatTextView tvValueStorage,
      @NonNull AppCompatTextView tvValueTime, @NonNull TextView txtSendReceiverFiles,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelBtn = cancelBtn;
    this.imgReceiveAvtar = imgReceiveAvtar;
    this.imgSendAvatar = imgSendAvatar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llFileReceiveLayout = llFileReceiveLayout;
    this.pbTotal = pbTotal;
    this.recentFile = recentFile;
    this.recyclerViewReceive = recyclerViewReceive;
    this.sendingOrReceivingIcon = sendingOrReceivingIcon;
    this.totalItems = totalItems;
    this.tvValueStorage = tvValueStorage;
    this.tvValueTime = tvValueTime;
    this.txtSendReceiverFiles = txtSendReceiverFiles;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingFilesProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingFilesProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach and adds the view by hand below, so inflate returns the layout's own
    // root rather than the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.receiving_files_process_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingFilesProcessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a view is missing and the block is left
    // early, id still holds that view's id for the error below. For example, if appBar through
    // linearLayoutCompat are found but pbTotal is absent, id is R.id.pbTotal. Views are checked in
    // this fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is wrapped as soon as it is found, before any later lookup runs.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.imgReceiveAvtar;
      CircleImageView imgReceiveAvtar = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiveAvtar == null) {
        break missingId;
      }

      id = R.id.imgSendAvatar;
      CircleImageView imgSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // No id check here: the root itself serves as this view, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout llFileReceiveLayout = (ConstraintLayout) rootView;

      id = R.id.pbTotal;
      ProgressBar pbTotal = ViewBindings.findChildViewById(rootView, id);
      if (pbTotal == null) {
        break missingId;
      }

      // The resource id is recent_file while the field is recentFile, so an error message for this
      // view names recent_file.
      id = R.id.recent_file;
      AppCompatTextView recentFile = ViewBindings.findChildViewById(rootView, id);
      if (recentFile == null) {
        break missingId;
      }

      id = R.id.recyclerViewReceive;
      RecyclerView recyclerViewReceive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReceive == null) {
        break missingId;
      }

      id = R.id.sendingOrReceivingIcon;
      AppCompatImageView sendingOrReceivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendingOrReceivingIcon == null) {
        break missingId;
      }

      id = R.id.totalItems;
      AppCompatTextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.tvValueStorage;
      AppCompatTextView tvValueStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvValueStorage == null) {
        break missingId;
      }

      id = R.id.tvValueTime;
      AppCompatTextView tvValueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTime == null) {
        break missingId;
      }

      id = R.id.txtSendReceiverFiles;
      TextView txtSendReceiverFiles = ViewBindings.findChildViewById(rootView, id);
      if (txtSendReceiverFiles == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the views are passed in the same order as the
      // fields.
      return new ReceivingFilesProcessLayoutBinding((ConstraintLayout) rootView, binding_appBar,
          cancelBtn, imgReceiveAvtar, imgSendAvatar, linearLayoutCompat, llFileReceiveLayout,
          pbTotal, recentFile, recyclerViewReceive, sendingOrReceivingIcon, totalItems,
          tvValueStorage, tvValueTime, txtSendReceiverFiles, view);
    }
    // Turns the numeric id into its resource name, so a missing cancel button is reported as
    // "com.example.quabebex:id/cancelBtn" rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
