/*
 * Binds the apps screen: a select-all CheckBox, an included loading layout, a RecyclerView, a
 * ProgressBar and two text views under a ConstraintLayout root. inflate creates the tree and bind
 * resolves each view by id in declared order, wrapping the loading layout in its own
 * LoadinLayoutBinding. Construction succeeds only when all six lookups do, so callers can use
 * every field without null checks.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectAllApps;

  /**
   * Nested binding for the included loading view rather than the view itself.
   */
  @NonNull
  public final LoadinLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView rcvApprecycler;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtEmptyView;

  private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSelectAllApps, @NonNull LoadinLayoutBinding loadingLayout,
      @NonNull RecyclerView rcvApprecycler, @NonNull ProgressBar spinKit,
      @NonNull TextView textView2, @NonNull TextView txtEmptyView) {
    this.rootView = rootView;
    this.checkBoxSelectAllApps = checkBoxSelectAllApps;
    this.loadingLayout = loadingLayout;
    this.rcvApprecycler = rcvApprecycler;
    this.spinKit = spinKit;
    this.textView2 = textView2;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent affects only layout params; the actual attach, if requested, is the addView
    // call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkBoxSelectAllApps;
      CheckBox checkBoxSelectAllApps = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAllApps == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Looked up as a plain View and handed to LoadinLayoutBinding.bind, which does the typed
      // lookups inside the included layout.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the checks for rcvApprecycler and the later views do not run.
      LoadinLayoutBinding binding_loadingLayout = LoadinLayoutBinding.bind(loadingLayout);

      id = R.id.rcvApprecycler;
      RecyclerView rcvApprecycler = ViewBindings.findChildViewById(rootView, id);
      if (rcvApprecycler == null) {
        break missingId;
      }

      // The resource id is spin_kit while the field is spinKit; a missing view is reported under
      // spin_kit.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the nested loading binding in second place;
      // the cast requires a ConstraintLayout root.
      return new FragmentAppsBinding((ConstraintLayout) rootView, checkBoxSelectAllApps,
          binding_loadingLayout, rcvApprecycler, spinKit, textView2, txtEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
