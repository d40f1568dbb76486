/*
 * Gives typed access to the exit dialog's two MaterialButtons and two text views under a
 * ConstraintLayout root. The inflate overloads reduce to one path that inflates the layout and
 * calls bind, which either returns a fully populated holder or throws naming the first absent
 * view.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelExit;

  @NonNull
  public final MaterialButton btnOkExit;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitDesc;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancelExit,
      @NonNull MaterialButton btnOkExit, @NonNull TextView txtExit,
      @NonNull TextView txtExitDesc) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnOkExit = btnOkExit;
    this.txtExit = txtExit;
    this.txtExitDesc = txtExitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent, when given, is used only for layout params; the view joins it just
    // below if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Search order fixes which id is reported: if both btnOkExit and txtExit are absent, the
      // break at btnOkExit stops the block and its id is the one named.
      id = R.id.btnCancelExit;
      MaterialButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btnOkExit;
      MaterialButton btnOkExit = ViewBindings.findChildViewById(rootView, id);
      if (btnOkExit == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtExitDesc;
      TextView txtExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExitDesc == null) {
        break missingId;
      }

      return new ExitDialogBinding((ConstraintLayout) rootView, btnCancelExit, btnOkExit, txtExit,
          txtExitDesc);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
