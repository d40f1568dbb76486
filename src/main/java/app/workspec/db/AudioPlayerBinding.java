/*
 * Holds four already-found views of the audio player dialog as final fields. The constructor
 * stores them as given, without lookup or null check, so the builder must pass views that exist.
 */
package app.workspec.db;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the audio player dialog (R.layout.dialog_layout_play_audio), as AudioPlayerDialog
 * finds them.
 */
public final class AudioPlayerBinding {
    public final ConstraintLayout root;
    public final SeekBar seekBar;
    public final TextView currentTime;
    public final TextView title;

    public AudioPlayerBinding(ConstraintLayout root, SeekBar seekBar, TextView currentTime, TextView title) {
        this.root = root;
        this.seekBar = seekBar;
        this.currentTime = currentTime;
        this.title = title;
    }
}
