/*
 * Provides typed fields for the allaudio_adaptercustom layout: a MaterialCardView root, two
 * ImageViews, two TextViews and a nested ConstraintLayout. Every path to an instance goes through
 * bind, called either directly on an existing view or by the inflate overloads after they create
 * the root. bind tries the five children in a fixed order and throws on the first absent one, so
 * callers can use all fields without null checks.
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

public final class AllaudioAdaptercustomBinding implements ViewBinding {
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

  private AllaudioAdaptercustomBinding(@NonNull MaterialCardView rootView,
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
  public static AllaudioAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllaudioAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-wired to false here. Attaching is left to the addView below so the view is
    // added once, and a null parent there throws.
    View root = inflater.inflate(R.layout.allaudio_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllaudioAdaptercustomBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each missing child breaks out to the throw below with id still set to that
    // child's id.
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

      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // Casting to MaterialCardView assumes that root type; another type throws ClassCastException
      // instead of the missing-view error.
      return new AllaudioAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioFileName, allAudioFileSize, allAudioSelection, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
