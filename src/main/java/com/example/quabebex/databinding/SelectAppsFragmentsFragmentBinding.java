/*
 * Binds the select_apps_fragments_fragment layout, which has a progress bar, a RecyclerView, a
 * no-data text view and an included select-all block. Callers get an instance from inflate or
 * bind. Bind finds each child in a fixed order, wraps the included block with SelectallbtnBinding,
 * and throws naming the first missing id. frameLayout3 is the root itself, the same object getRoot
 * returns.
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

public final class SelectAppsFragmentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar allappsprogressbar;

  @NonNull
  public final RecyclerView dataseelctionAllAppsRec;

  @NonNull
  public final ConstraintLayout frameLayout3;

  /**
   * Nested binding for the included block, so its inner views are reached through include rather
   * than through this class.
   */
  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView;

  private SelectAppsFragmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar allappsprogressbar, @NonNull RecyclerView dataseelctionAllAppsRec,
      @NonNull ConstraintLayout frameLayout3, @NonNull SelectallbtnBinding include,
      @NonNull TextView noDataFoundTextView) {
    this.rootView = rootView;
    this.allappsprogressbar = allappsprogressbar;
    this.dataseelctionAllAppsRec = dataseelctionAllAppsRec;
    this.frameLayout3 = frameLayout3;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; attaching is
    // done afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_apps_fragments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order progress bar, list, include, text view, and the first null ends the
    // block with id set to that view. For example, a missing include reports R.id.include even if
    // the text view is missing too.
    missingId: {
      id = R.id.allappsprogressbar;
      ProgressBar allappsprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (allappsprogressbar == null) {
        break missingId;
      }

      // The resource name is dataseelction_allAppsRec, which is what an error message would show,
      // while the field drops the underscore.
      id = R.id.dataseelction_allAppsRec;
      RecyclerView dataseelctionAllAppsRec = ViewBindings.findChildViewById(rootView, id);
      if (dataseelctionAllAppsRec == null) {
        break missingId;
      }

      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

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

      return new SelectAppsFragmentsFragmentBinding((ConstraintLayout) rootView, allappsprogressbar,
          dataseelctionAllAppsRec, frameLayout3, binding_include, noDataFoundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
