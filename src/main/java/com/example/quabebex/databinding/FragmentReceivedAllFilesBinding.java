/*
 * Binds the received-files layout: a no-data TextView, a RecyclerView, the root exposed again as
 * frameLayout7, and an included permission view wrapped in its own NostoragepermissionviewBinding.
 * bind resolves these in order and hands the included view to the nested binding's bind. It throws
 * naming the first missing id.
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

public final class FragmentReceivedAllFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFIleRecNoDataFound;

  @NonNull
  public final RecyclerView allfilerec;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private FragmentReceivedAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFIleRecNoDataFound, @NonNull RecyclerView allfilerec,
      @NonNull ConstraintLayout frameLayout7, @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allFIleRecNoDataFound = allFIleRecNoDataFound;
    this.allfilerec = allfilerec;
    this.frameLayout7 = frameLayout7;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that root is this layout's top view; addView attaches
    // it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_received__all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allFIleRec_NoDataFound;
      TextView allFIleRecNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (allFIleRecNoDataFound == null) {
        break missingId;
      }

      id = R.id.allfilerec;
      RecyclerView allfilerec = ViewBindings.findChildViewById(rootView, id);
      if (allfilerec == null) {
        break missingId;
      }

      // Same object as rootView, taken by cast because the child lookups never return the root
      // itself.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      // Looked up as a plain View because only the nested binding knows the included layout's root
      // type.
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and may itself throw for
      // views missing there, after this binding's checks have passed.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new FragmentReceivedAllFilesBinding((ConstraintLayout) rootView,
          allFIleRecNoDataFound, allfilerec, frameLayout7, binding_nopermissionView);
    }
    // Reached only through a break, with id still holding the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
