/*
 * Finds the icon and the name of a quick transfer tile under its card root. inflate builds the
 * tile and passes it to bind. bind requires both children and throws with the resource name of the
 * one that is missing.
 */
package com.niam.quabebex.phonecloneapp.easytransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * View binding of R.layout.quick_transfer_item, one tile of the home screen's quick transfer row.
 */
public final class QuickTransferItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView ivIcon;
  public final TextView tvName;

  private QuickTransferItemBinding(MaterialCardView rootView, ImageView ivIcon, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static QuickTransferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; attaching happens through addView, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.quick_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickTransferItemBinding bind(View rootView) {
    int id;
    // The label lets either check jump straight to the throw, where id names ivIcon or tvName,
    // whichever was not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      return new QuickTransferItemBinding((MaterialCardView) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
