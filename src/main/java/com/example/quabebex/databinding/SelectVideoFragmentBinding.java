/*
 * Maps the select_video_fragment layout onto typed fields: a RecyclerView, a no-data text view,
 * and two included sub-layouts with their own bindings. Callers use inflate to create and bind in
 * one step, or bind on an existing root. bind walks the required ids in order, aborts at the first
 * absent one, and throws with its resource name. The root ConstraintLayout also appears as
 * frameLayout5, and the two included views are bound through SelectallbtnBinding and
 * NostoragepermissionviewBinding.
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

public final class SelectVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allvideorec;

  /**
   * Refers to the root view, not a child; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  /**
   * Binding built from the included view with id include.
   */
  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView3;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allvideorec, @NonNull ConstraintLayout frameLayout5,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFoundTextView3,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allvideorec = allvideorec;
    this.frameLayout5 = frameLayout5;
    this.include = include;
    this.noDataFoundTextView3 = noDataFoundTextView3;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.select_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.allvideorec;
      RecyclerView allvideorec = ViewBindings.findChildViewById(rootView, id);
      if (allvideorec == null) {
        break missingId;
      }

      // The cast root stands in for frameLayout5, so there is no null check; a
      // non-ConstraintLayout root fails here.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.include;
      // The view is fetched untyped because its type only matters to the nested binding created
      // from it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView3;
      TextView noDataFoundTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView3 == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Any missing view inside the included permission layout surfaces from this nested call, not
      // from the throw below.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      // Reached only when all four lookups and both nested binds succeed.
      return new SelectVideoFragmentBinding((ConstraintLayout) rootView, allvideorec, frameLayout5,
          binding_include, noDataFoundTextView3, binding_nopermissionView);
    }
    // Looks up the full name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
