/*
 * Gives typed access to the views of the see_received_files_screen_fragment layout: a button, a
 * back image, a tab layout, a view pager and a title. Instances come only from inflate or bind.
 * Inflate builds the view tree and hands its root to bind. Bind looks up each required child,
 * stops at the first missing one and throws; otherwise it returns a holder of final references.
 * The root ConstraintLayout is exposed both through getRoot and through the public frameLayout
 * field.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.tabs.TabLayout;

public final class SeeReceivedFilesScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferFiles;

  /**
   * Holds the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout receivedFileTabLayout;

  @NonNull
  public final ViewPager2 receivedFileViewPager;

  @NonNull
  public final TextView title;

  private SeeReceivedFilesScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferFiles, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull TabLayout receivedFileTabLayout,
      @NonNull ViewPager2 receivedFileViewPager, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTransferFiles = btnTransferFiles;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.receivedFileTabLayout = receivedFileTabLayout;
    this.receivedFileViewPager = receivedFileViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.see_received_files_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after an early break it names the view that was
    // missing; for example, a layout that lacks the tab layout leaves id at
    // R.id.receivedFileTabLayout.
    missingId: {
      id = R.id.btnTransferFiles;
      Button btnTransferFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFiles == null) {
        break missingId;
      }

      // Taken from the cast root without a lookup, so this view can never trigger the missing-id
      // path.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.receivedFileTabLayout;
      TabLayout receivedFileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedFileTabLayout == null) {
        break missingId;
      }

      id = R.id.receivedFileViewPager;
      ViewPager2 receivedFileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (receivedFileViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SeeReceivedFilesScreenFragmentBinding((ConstraintLayout) rootView, btnTransferFiles,
          frameLayout, imgBack, receivedFileTabLayout, receivedFileViewPager, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
