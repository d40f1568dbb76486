/*
 * Looks up the history list's loading bar, empty-state view and list under a ConstraintLayout
 * root, and keeps them as fields. inflate creates the layout and hands it to bind. bind checks the
 * three ids in order and throws on the first one missing, naming its resource.
 */
package com.niam.quabebex.phonecloneapp.easytransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * View binding of R.layout.fragment_list_history, one history list (sent or received files).
 */
public final class FragmentListHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar pbPageLoading;
  public final RelativeLayout rlNoFiles;
  public final RecyclerView rvReceive;

  private FragmentListHistoryBinding(ConstraintLayout rootView, ProgressBar pbPageLoading, RelativeLayout rlNoFiles, RecyclerView rvReceive) {
    this.rootView = rootView;
    this.pbPageLoading = pbPageLoading;
    this.rlNoFiles = rlNoFiles;
    this.rvReceive = rvReceive;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentListHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params, and the view is attached by hand
    // below; a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListHistoryBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.pbPageLoading;
      ProgressBar pbPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoading == null) {
        break missingId;
      }
      id = R.id.rlNoFiles;
      RelativeLayout rlNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFiles == null) {
        break missingId;
      }
      id = R.id.rvReceive;
      RecyclerView rvReceive = ViewBindings.findChildViewById(rootView, id);
      if (rvReceive == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentListHistoryBinding((ConstraintLayout) rootView, pbPageLoading, rlNoFiles, rvReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
