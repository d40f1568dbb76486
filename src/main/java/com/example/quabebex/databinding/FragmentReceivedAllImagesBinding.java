/*
 * Binds the received-images layout to typed fields: an empty-state TextView, the photo
 * RecyclerView, the root repeated as frameLayout4, and a NostoragepermissionviewBinding for the
 * included permission view. inflate creates the tree and delegates to bind. bind finds the three
 * child ids under the root in a fixed order and either returns a fully populated instance or
 * throws on the first one that is absent.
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

public final class FragmentReceivedAllImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allimageRecNoDataFound;

  @NonNull
  public final RecyclerView allphotorec;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private FragmentReceivedAllImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allimageRecNoDataFound, @NonNull RecyclerView allphotorec,
      @NonNull ConstraintLayout frameLayout4, @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allimageRecNoDataFound = allimageRecNoDataFound;
    this.allphotorec = allphotorec;
    this.frameLayout4 = frameLayout4;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_received__all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and the RecyclerView reports this id.
      id = R.id.allimageRec_NoDataFound;
      TextView allimageRecNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (allimageRecNoDataFound == null) {
        break missingId;
      }

      id = R.id.allphotorec;
      RecyclerView allphotorec = ViewBindings.findChildViewById(rootView, id);
      if (allphotorec == null) {
        break missingId;
      }

      // No lookup and no break here: the root always exists, and the cast reuses it because
      // findChildViewById does not match the root view.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Wraps the included view; its children are then reached through nopermissionView's own
      // fields rather than by lookups on this layout's root.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new FragmentReceivedAllImagesBinding((ConstraintLayout) rootView,
          allimageRecNoDataFound, allphotorec, frameLayout4, binding_nopermissionView);
    }
    // Builds the message from the resource name rather than the raw integer, so the missing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
