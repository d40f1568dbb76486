/*
 * Maps the allapp_adaptercustom layout to typed fields: a MaterialCardView root with two
 * ImageViews, two TextViews and a nested ConstraintLayout. Callers get a binding from either
 * inflate overload, which both route through bind, or call bind directly on a view already
 * inflated from this layout. bind resolves all five children in a fixed order. The first one that
 * is absent aborts with a NullPointerException naming its resource id, so a returned binding
 * always has every field set.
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
import com.google.android.material.card.MaterialCardView;

public final class AllappAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView AllAudioFileLogo;

  @NonNull
  public final TextView allAudioFileName;

  @NonNull
  public final TextView allAudioFileSize;

  @NonNull
  public final ImageView allAudioSelection;

  @NonNull
  public final ConstraintLayout mainCOns;

  private AllappAdaptercustomBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView AllAudioFileLogo, @NonNull TextView allAudioFileName,
      @NonNull TextView allAudioFileSize, @NonNull ImageView allAudioSelection,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.AllAudioFileLogo = AllAudioFileLogo;
    this.allAudioFileName = allAudioFileName;
    this.allAudioFileSize = allAudioFileSize;
    this.allAudioSelection = allAudioSelection;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllappAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllappAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so LayoutInflater never adds the view itself, and the manual
    // addView below then runs at most once. Passing a null parent together with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.allapp_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllappAdaptercustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after any break id is the id of the missing child, and
    // later children are not searched.
    missingId: {
      id = R.id.AllAudioFileLogo;
      ImageView AllAudioFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (AllAudioFileLogo == null) {
        break missingId;
      }

      id = R.id.allAudioFileName;
      TextView allAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (allAudioFileName == null) {
        break missingId;
      }

      id = R.id.allAudioFileSize;
      TextView allAudioFileSize = ViewBindings.findChildViewById(rootView, id);
      if (allAudioFileSize == null) {
        break missingId;
      }

      id = R.id.allAudioSelection;
      ImageView allAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (allAudioSelection == null) {
        break missingId;
      }

      // mainCOns is looked up under the root here, so a missing one aborts the bind like any other
      // child.
      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AllappAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioFileName, allAudioFileSize, allAudioSelection, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
