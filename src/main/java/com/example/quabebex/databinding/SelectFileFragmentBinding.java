/*
 * Holds typed references to the select_file_fragment layout: a RecyclerView, a text view for the
 * empty case, and two included sub-layouts, each wrapped in its own binding. inflate builds the
 * layout and hands it to bind. bind checks each required child in turn and throws with the name of
 * the first one missing. The included sub-layouts are bound by calling their own bind, so a view
 * missing inside them fails there, with that binding's exception.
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

public final class SelectFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allfilerec;

  /**
   * Alias of rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout frameLayout7;

  /**
   * Binding of the included sub-layout, whose root is the view with id include.
   */
  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allfilerec, @NonNull ConstraintLayout frameLayout7,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFoundTextView,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allfilerec = allfilerec;
    this.frameLayout7 = frameLayout7;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created without attaching. Attachment, if requested, happens below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.select_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.allfilerec;
      RecyclerView allfilerec = ViewBindings.findChildViewById(rootView, id);
      if (allfilerec == null) {
        break missingId;
      }

      // The root is reused as frameLayout7. The cast throws if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // resolved by SelectallbtnBinding.bind just after.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView;
      TextView noDataFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // This nested bind can throw its own exception for views inside the included layout, even
      // after every check in this method has passed.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new SelectFileFragmentBinding((ConstraintLayout) rootView, allfilerec, frameLayout7,
          binding_include, noDataFoundTextView, binding_nopermissionView);
    }
    // id holds whichever lookup failed. For example, it is R.id.noDataFoundTextView when only that
    // view is absent, because the earlier lookups succeeded and later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
