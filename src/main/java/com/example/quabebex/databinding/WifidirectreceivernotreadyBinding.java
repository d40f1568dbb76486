/*
 * Binds the three views of the wifidirectreceivernotready layout, one button and two text views,
 * into a typed holder. inflate builds the tree and hands it to bind. bind looks up each view by id
 * in order and throws a NullPointerException naming the first one missing. Only when all three are
 * found does the private constructor store them, so no field is ever null.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class WifidirectreceivernotreadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button receivernotreadyBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDrc;

  private WifidirectreceivernotreadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button receivernotreadyBtn, @NonNull TextView title, @NonNull TextView titleDrc) {
    this.rootView = rootView;
    this.receivernotreadyBtn = receivernotreadyBtn;
    this.title = title;
    this.titleDrc = titleDrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifidirectreceivernotready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried when a break leaves this block, so the exception names the view
    // that was missing; only the first missing one is reported.
    missingId: {
      id = R.id.receivernotreadyBtn;
      Button receivernotreadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivernotreadyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDrc;
      TextView titleDrc = ViewBindings.findChildViewById(rootView, id);
      if (titleDrc == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, and this
      // happens only after all three lookups have passed.
      return new WifidirectreceivernotreadyBinding((ConstraintLayout) rootView, receivernotreadyBtn,
          title, titleDrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
