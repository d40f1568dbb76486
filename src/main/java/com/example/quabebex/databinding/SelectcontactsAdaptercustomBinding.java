/*
 * Binds one item layout of the contacts list: a MaterialCardView root containing two image views,
 * two text views and an inner ConstraintLayout. inflate builds it and calls bind; bind resolves
 * five children by id and throws with the name of the first missing one. Unlike
 * SelectallbtnBinding, here mainCOns is a child found by id, not the root, and the root is typed
 * as MaterialCardView.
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

public final class SelectcontactsAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView AllAudioFileLogo;

  @NonNull
  public final ImageView allAudioSelection;

  @NonNull
  public final TextView allCOntactName;

  @NonNull
  public final TextView allCOntactNumber;

  /**
   * Found by id as a child, not taken from the root, unlike the field with the same name in
   * SelectallbtnBinding.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  private SelectcontactsAdaptercustomBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView AllAudioFileLogo, @NonNull ImageView allAudioSelection,
      @NonNull TextView allCOntactName, @NonNull TextView allCOntactNumber,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.AllAudioFileLogo = AllAudioFileLogo;
    this.allAudioSelection = allAudioSelection;
    this.allCOntactName = allCOntactName;
    this.allCOntactNumber = allCOntactNumber;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout parameters. An adapter
    // can pass its RecyclerView here and leave adding the view to the list.
    View root = inflater.inflate(R.layout.selectcontacts_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The five lookups run in the order below, and the first null ends the block.
      id = R.id.AllAudioFileLogo;
      ImageView AllAudioFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (AllAudioFileLogo == null) {
        break missingId;
      }

      id = R.id.allAudioSelection;
      ImageView allAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (allAudioSelection == null) {
        break missingId;
      }

      id = R.id.allCOntactName;
      TextView allCOntactName = ViewBindings.findChildViewById(rootView, id);
      if (allCOntactName == null) {
        break missingId;
      }

      id = R.id.allCOntactNumber;
      TextView allCOntactNumber = ViewBindings.findChildViewById(rootView, id);
      if (allCOntactNumber == null) {
        break missingId;
      }

      id = R.id.mainCOns;
      // Looked up by id even though it is a ConstraintLayout, because the root of this layout is
      // the card.
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new SelectcontactsAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioSelection, allCOntactName, allCOntactNumber, mainCOns);
    }
    // Produces the resource name of the absent view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
