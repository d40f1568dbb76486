/*
 * Binds the allfile_adaptercustom layout, whose ConstraintLayout root holds a TextView, two
 * ImageViews and a plain View, to typed fields. inflate hands the new root to bind, which checks
 * the four children in order and throws on the first absent one. mainCOns is not a separate child
 * but the root itself, so getRoot() and mainCOns return the same object.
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

public final class AllfileAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFileFileName;

  @NonNull
  public final ImageView allFileIcon;

  @NonNull
  public final ImageView allFileSelection;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainCOns;

  private AllfileAdaptercustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFileFileName, @NonNull ImageView allFileIcon,
      @NonNull ImageView allFileSelection, @NonNull View divider,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.allFileFileName = allFileFileName;
    this.allFileIcon = allFileIcon;
    this.allFileSelection = allFileSelection;
    this.divider = divider;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllfileAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllfileAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.allfile_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllfileAdaptercustomBinding bind(@NonNull View rootView) {
    int id;
    // Failure exits by break with id still set to the child just tried. For example, a missing
    // divider leaves id equal to R.id.divider for the message.
    missingId: {
      id = R.id.allFileFileName;
      TextView allFileFileName = ViewBindings.findChildViewById(rootView, id);
      if (allFileFileName == null) {
        break missingId;
      }

      id = R.id.allFileIcon;
      ImageView allFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (allFileIcon == null) {
        break missingId;
      }

      id = R.id.allFileSelection;
      ImageView allFileSelection = ViewBindings.findChildViewById(rootView, id);
      if (allFileSelection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is reused for mainCOns rather than searched, so no lookup or null check is
      // needed, and the binding holds the root twice.
      ConstraintLayout mainCOns = (ConstraintLayout) rootView;

      return new AllfileAdaptercustomBinding((ConstraintLayout) rootView, allFileFileName,
          allFileIcon, allFileSelection, divider, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
