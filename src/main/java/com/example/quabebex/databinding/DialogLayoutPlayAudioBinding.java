/*
 * Binds the audio-playback dialog layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds a seek bar and two text views and keeps them with the root in one
 * immutable holder.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class DialogLayoutPlayAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbCurrentPosition;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutPlayAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbCurrentPosition, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sbCurrentPosition = sbCurrentPosition;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand keeps the return value the layout's own root;
    // parent still supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPlayAudioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Because id is set before each search, a break leaves it naming the view just missed: a
    // missing tvCurrentTime leaves id at R.id.tvCurrentTime, and tvTitle is never searched.
    missingId: {
      id = R.id.sbCurrentPosition;
      SeekBar sbCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (sbCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogLayoutPlayAudioBinding((ConstraintLayout) rootView, sbCurrentPosition,
          tvCurrentTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
