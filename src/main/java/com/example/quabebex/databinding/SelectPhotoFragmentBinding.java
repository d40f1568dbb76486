/*
 * Gives typed access to the select_photo_fragment layout: a RecyclerView for the items, a text
 * view for the no-data case, and two included sub-layouts exposed through their own bindings.
 * inflate creates the view tree and passes its root to bind, or bind can be called directly on an
 * inflated root. Children are checked one after another, and the first missing one stops the
 * method with an exception naming its resource. The root doubles as frameLayout4, so getRoot and
 * that field return one object.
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

public final class SelectPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allphotorec;

  /**
   * Not a separate child: bind fills it with the root view, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout4;

  /**
   * Wraps the included select-all sub-layout found under id include.
   */
  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allphotorec, @NonNull ConstraintLayout frameLayout4,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFound,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allphotorec = allphotorec;
    this.frameLayout4 = frameLayout4;
    this.include = include;
    this.noDataFound = noDataFound;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached so that, whether or not it is attached below, the same view is
    // passed to bind.
    View root = inflater.inflate(R.layout.select_photo_fragment, parent, false);
    // A true flag with a null parent would fail on the call below, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.allphotorec;
      RecyclerView allphotorec = ViewBindings.findChildViewById(rootView, id);
      if (allphotorec == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a root of another type throws
      // ClassCastException.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.include;
      // Only the existence of the include view is checked at this point; its inner views are
      // checked by the nested bind next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // May throw from inside SelectallbtnBinding if that layout lacks one of its own views.
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Same nested pattern as include: the found view becomes the root of the permission-view
      // binding.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new SelectPhotoFragmentBinding((ConstraintLayout) rootView, allphotorec, frameLayout4,
          binding_include, noDataFound, binding_nopermissionView);
    }
    // The message carries the resource name of the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
