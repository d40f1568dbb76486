/*
 * The MediaPlayer invokes this when playback completes. It resets the bar first and then hands off
 * to the dialog's stopPlayback, ignoring which player finished.
 */
package app.audio

import android.media.MediaPlayer
import android.widget.SeekBar
import app.workspec.db.AudioPlayerBinding

/** Completion listener of the audio preview: when the file ends the bar goes back to zero and playback stops. */
class NetworkServiceHolder(
    private val binding: AudioPlayerBinding,
    private val dialog: AudioPlayerDialog,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        (binding.seekBar as SeekBar).progress = 0
        dialog.stopPlayback()
    }
}
