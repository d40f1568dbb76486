/*
 * Binds the received-apps layout: a RecyclerView and a no-data TextView found under the root, plus
 * the root itself exposed a second time as frameLayout3. bind throws naming the first id it cannot
 * find, and inflate always routes through bind.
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

public final class FragmentReceivedAllAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataseelctionAllAppsRec;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView receivedAllAppNoDataFound;

  private FragmentReceivedAllAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataseelctionAllAppsRec, @NonNull ConstraintLayout frameLayout3,
      @NonNull TextView receivedAllAppNoDataFound) {
    this.rootView = rootView;
    this.dataseelctionAllAppsRec = dataseelctionAllAppsRec;
    this.frameLayout3 = frameLayout3;
    this.receivedAllAppNoDataFound = receivedAllAppNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; a true attach flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_received__all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the message names the
      // RecyclerView's id.
      id = R.id.dataseelction_allAppsRec;
      RecyclerView dataseelctionAllAppsRec = ViewBindings.findChildViewById(rootView, id);
      if (dataseelctionAllAppsRec == null) {
        break missingId;
      }

      // frameLayout3 is the root cast, not a lookup, because findChildViewById skips the view it
      // is given; it and the root field are the same object.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.receivedAllApp_NoDataFound;
      TextView receivedAllAppNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (receivedAllAppNoDataFound == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a ConstraintLayout would already have
      // failed at the frameLayout3 cast above.
      return new FragmentReceivedAllAppsBinding((ConstraintLayout) rootView,
          dataseelctionAllAppsRec, frameLayout3, receivedAllAppNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
