package app.audio

import android.media.MediaPlayer
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.workspec.db.AudioPlayerBinding
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * MediaPlayer error listener: resets the progress, tells the user that the audio
 * could not be played and stops playback.
 */
class AudioErrorListener(
    private val binding: AudioPlayerBinding,
    private val dialog: AudioPlayerDialog,
) : MediaPlayer.OnErrorListener {
    /**
     * Resets the bar to zero and shows a could-not-play message on the dialog's root before
     * stopping playback.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        (binding.seekBar as SeekBar).progress = 0
        val root = binding.root as ConstraintLayout
        kotlin.jvm.internal.i_2.M(root, root.context.getString(R.string.could_not_play_audio))
        dialog.stopPlayback()
        // Returning false tells MediaPlayer the error was not handled, so it also calls the
        // completion listener.
        return false
    }
}
