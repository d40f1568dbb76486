/*
 * Binds the select_contact_fragment layout: a contacts RecyclerView, a no-data text view, a
 * progress bar and two included blocks wrapped by SelectallbtnBinding and
 * NostoragepermissionviewBinding. Code obtains an instance through inflate, which inflates the
 * layout and delegates to bind, or by calling bind on an existing root. Bind resolves the children
 * one by one and throws naming the first missing id. Otherwise it returns a holder of final
 * references, with frameLayout6 being the root itself as returned by getRoot.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class SelectContactFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allContactsRec;

  @NonNull
  public final ConstraintLayout frameLayout6;

  /**
   * Nested binding for the included select-all block, built in bind from the view whose id is
   * include.
   */
  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  @NonNull
  public final ProgressBar selectContactProgressBar;

  private SelectContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allContactsRec, @NonNull ConstraintLayout frameLayout6,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFoundTextView,
      @NonNull NostoragepermissionviewBinding nopermissionView,
      @NonNull ProgressBar selectContactProgressBar) {
    this.rootView = rootView;
    this.allContactsRec = allContactsRec;
    this.frameLayout6 = frameLayout6;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
    this.nopermissionView = nopermissionView;
    this.selectContactProgressBar = selectContactProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back for bind; a true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order list, include, text view, permission view, progress bar; a layout
    // missing only the progress bar passes four checks and reports R.id.selectContactProgressBar.
    missingId: {
      id = R.id.allContactsRec;
      RecyclerView allContactsRec = ViewBindings.findChildViewById(rootView, id);
      if (allContactsRec == null) {
        break missingId;
      }

      // The root doubles as this field and is not looked up, so only the cast can fail here.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.include;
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
      // Wrapped right after its null check, before the progress bar is searched.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      id = R.id.selectContactProgressBar;
      ProgressBar selectContactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectContactProgressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so none of the references passed in is null.
      return new SelectContactFragmentBinding((ConstraintLayout) rootView, allContactsRec, frameLayout6,
          binding_include, noDataFoundTextView, binding_nopermissionView, selectContactProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
