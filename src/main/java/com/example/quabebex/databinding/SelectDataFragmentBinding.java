/*
 * Binds the views of the select_data_fragment layout to typed fields, so a fragment can reach its
 * button, card, tab bar, pager, back image and text views without repeated lookups. An instance
 * comes either from inflate, which builds the layout and then delegates to bind, or from bind on a
 * view that is already inflated. bind looks up each child in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. As a result, an instance exists
 * only when every field is non-null. The root is a ConstraintLayout, and getRoot and the
 * frameLayout field both expose that same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.tabs.TabLayout;

public final class SelectDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferFiles;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fileShare;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TabLayout selectDataTabLayout;

  @NonNull
  public final ViewPager2 selectDataViewPager;

  @NonNull
  public final ImageView sendDatabackBtn;

  @NonNull
  public final TextView title;

  private SelectDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferFiles, @NonNull CardView cardView, @NonNull TextView fileShare,
      @NonNull ConstraintLayout frameLayout, @NonNull TabLayout selectDataTabLayout,
      @NonNull ViewPager2 selectDataViewPager, @NonNull ImageView sendDatabackBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTransferFiles = btnTransferFiles;
    this.cardView = cardView;
    this.fileShare = fileShare;
    this.frameLayout = frameLayout;
    this.selectDataTabLayout = selectDataTabLayout;
    this.selectDataViewPager = selectDataViewPager;
    this.sendDatabackBtn = sendDatabackBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left to the step below, so the inflated layout root is what reaches bind in
    // both cases.
    View root = inflater.inflate(R.layout.select_data_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDataFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnTransferFiles;
      // Lookups run in field order. The first null skips every later lookup and jumps to the throw
      // at the end, with id still holding this view's id.
      Button btnTransferFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFiles == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fileShare;
      TextView fileShare = ViewBindings.findChildViewById(rootView, id);
      if (fileShare == null) {
        break missingId;
      }

      // The root itself serves as frameLayout, so no lookup or null check is needed. A root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.selectDataTabLayout;
      TabLayout selectDataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataTabLayout == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectDataViewPager == null) {
        break missingId;
      }

      id = R.id.sendDatabackBtn;
      ImageView sendDatabackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendDatabackBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor runs only after all seven child lookups have returned non-null views.
      return new SelectDataFragmentBinding((ConstraintLayout) rootView, btnTransferFiles, cardView,
          fileShare, frameLayout, selectDataTabLayout, selectDataViewPager, sendDatabackBtn, title);
    }
    // Converts the failed numeric id into its full resource name, so the message names the absent
    // view. For example, a layout without the tab bar yields a message ending in the
    // selectDataTabLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The transfer button, which shows the share count, under the name the tabs use.

  public final Button getShareButton() {
    // Returns the same Button instance held by btnTransferFiles, so changes made through either
    // name affect one view.
    return btnTransferFiles;
  }
}
