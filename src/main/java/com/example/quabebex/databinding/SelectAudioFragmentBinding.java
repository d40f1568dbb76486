/*
 * Binds the select_audio_fragment layout: a RecyclerView, a no-data text view and two included
 * blocks, one wrapped by SelectallbtnBinding and one by NostoragepermissionviewBinding. Bind looks
 * the children up in order and wraps each included view as soon as it is found. It throws with the
 * resource name of the first missing child; otherwise it returns a binding whose fields are all
 * final. frameLayout6 is the root ConstraintLayout, the same object getRoot() returns.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class SelectAudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allAdudioRec;

  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView4;

  /**
   * Nested binding for the included permission view; that view's own children are accessed through
   * it.
   */
  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectAudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAdudioRec, @NonNull ConstraintLayout frameLayout6,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFoundTextView4,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allAdudioRec = allAdudioRec;
    this.frameLayout6 = frameLayout6;
    this.include = include;
    this.noDataFoundTextView4 = noDataFoundTextView4;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to parent below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAudioFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break reports the right view; with allAdudioRec
    // present but nopermissionView absent, id ends as R.id.nopermissionView.
    missingId: {
      id = R.id.allAdudioRec;
      RecyclerView allAdudioRec = ViewBindings.findChildViewById(rootView, id);
      if (allAdudioRec == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be reported missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView4;
      TextView noDataFoundTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView4 == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new SelectAudioFragmentBinding((ConstraintLayout) rootView, allAdudioRec, frameLayout6,
          binding_include, noDataFoundTextView4, binding_nopermissionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
