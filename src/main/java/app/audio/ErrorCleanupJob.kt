/*
 * Moves the dialog's player to the bar's progress, read as milliseconds, when the user drags.
 * Progress set by code, or a missing player, does nothing.
 */
package app.audio

import android.widget.SeekBar

/** Seek bar listener of the audio preview: dragging the bar moves playback to that position. */
class ErrorCleanupJob(private val dialog: AudioPlayerDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            dialog.mediaPlayer?.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
