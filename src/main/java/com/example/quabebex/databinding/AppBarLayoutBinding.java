/*
 * Exposes the views of the app_bar_layout layout as typed fields: a ConstraintLayout root, an
 * image button, a material button, an image view and a text view. bind takes the root as appBar
 * directly, so getRoot() and appBar are one object. It then looks the four children up in order
 * and throws on the first one missing. The inflate overloads only create the root view and pass it
 * to bind.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final AppCompatImageView premiumBtn;

  @NonNull
  public final AppCompatTextView title;

  private AppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull AppCompatImageButton backBtn,
      @NonNull MaterialButton btnSkip, @NonNull AppCompatImageView premiumBtn,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.btnSkip = btnSkip;
    this.premiumBtn = premiumBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the view. Adding happens once below, and a
    // null parent there throws.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout appBar = (ConstraintLayout) rootView;

      // The id is back_Btn while the field is backBtn, so searching for the field name will not
      // find the layout id.
      id = R.id.back_Btn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      AppCompatImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppBarLayoutBinding((ConstraintLayout) rootView, appBar, backBtn, btnSkip,
          premiumBtn, title);
    }
    // Reached only by a break, with id holding the child that was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
