/*
 * Wraps the pop_up_layout layout, a LinearLayout root with four TextViews: a heading, a
 * subheading, and cancel and confirm labels. inflate builds the tree and passes the root to bind,
 * which looks up each child by ID in a fixed order. bind returns an instance only when every view
 * is found; the first missing one aborts with a NullPointerException naming its resource. Apart
 * from the extra subheading, the structure matches the other LinearLayout pop-up bindings.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class PopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopUpHeading;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvYes;

  private PopUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPopUpHeading, @NonNull TextView tvSubHeading, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPopUpHeading = tvPopUpHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the layout params, and
    // attaching is done by addView afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order tvCancel, tvPopUpHeading, tvSubHeading, tvYes, and id tracks the
    // current one. If only tvSubHeading is absent, the first two are found, the break leaves id at
    // tvSubHeading, and tvYes is never searched.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPopUpHeading;
      TextView tvPopUpHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new PopUpLayoutBinding((LinearLayout) rootView, tvCancel, tvPopUpHeading, tvSubHeading,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
