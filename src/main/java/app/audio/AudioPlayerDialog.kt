/*
 * Plays one audio file in a dialog sized to 90% of the screen width. onCreate inflates and checks
 * the views, builds a MediaPlayer that starts at once, and launches a main-thread loop that
 * refreshes the seek bar and remaining time every 500 ms through updateProgress. Cancel and
 * dismiss both route to stopPlayback, which stops the loop and releases the player. Dismissal and
 * detaching from the window also cancel the loop.
 */
package app.audio

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.workspec.db.AudioPlayerBinding
import com.niam.quabebex.phonecloneapp.easytransfer.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import androidx.viewbinding.ViewBindings

class AudioPlayerDialog(
    context: Context,
    private val audioPath: String,
) : Dialog(context),
    DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener {
    /**
     * Null before onCreate and after stopPlayback; updateProgress treats null as not playing.
     */
    var mediaPlayer: MediaPlayer? = null
    private var binding: AudioPlayerBinding? = null
    /**
     * The refresh loop; it is cancelled from stopPlayback, dismiss and onDetachedFromWindow, so it
     * stops touching the views.
     */
    private var progressJob: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressJob?.cancel()
    }

    private val scope =
        CoroutineScope(Dispatchers.Main)

    /**
     * Can be called more than once: after the first call the player is null and the block is
     * skipped. Any exception from stop or release is swallowed.
     */
    fun stopPlayback() {
        try {
            progressJob?.cancel()
            mediaPlayer?.apply {
                if (isPlaying) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
            }
            // Clearing the field makes later stopPlayback and updateProgress calls see no player.
            mediaPlayer = null
        } catch (ignored: Exception) {
        }
    }

    override fun dismiss() {
        super.dismiss()
        progressJob?.cancel()
    }

    override fun onCancel(dialog: DialogInterface?) {
        stopPlayback()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        stopPlayback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_layout_play_audio, null, false)

        // Find the required child views; a missing one fails as a generated view binding would
        val seekBarView = ViewBindings.findChildViewById<View>(view, R.id.sbCurrentPosition) as SeekBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.sbCurrentPosition),
            )
        val currentTimeView = ViewBindings.findChildViewById<View>(view, R.id.tvCurrentTime) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvCurrentTime),
            )
        val titleView = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle),
            )

        binding =
            AudioPlayerBinding(view as ConstraintLayout, seekBarView, currentTimeView, titleView)
        setContentView(view)

        // The width is 90% of the display, e.g. 1080 px gives 972 px; the height wraps the
        // content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        val binding = this.binding ?: return
        (binding.seekBar as SeekBar).setOnSeekBarChangeListener(ErrorCleanupJob(this))
        // Releases any player left from an earlier onCreate before a new one is created.
        stopPlayback()
        setOnCancelListener(this)
        setOnDismissListener(this)
        // If setDataSource, prepare or start throws, the error is only printed and the unprepared
        // player is still stored, so updateProgress sees it as not playing.
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(audioPath)
                prepare()
                start()
                (binding.title as TextView).text = File(audioPath).name
                (binding.seekBar as SeekBar).max = duration
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on the main thread, so updateProgress can touch views directly.
        progressJob = scope.launch {
            try {
                while (isActive) {
                    // delay throws CancellationException once the job is cancelled, and the catch
                    // turns that into a quiet end of the loop.
                    delay(500)
                    updateProgress(this@AudioPlayerDialog)
                }
            } catch (ignored: CancellationException) {
            }
        }
        mediaPlayer?.setOnCompletionListener(
            NetworkServiceHolder(binding, this),
        )
        mediaPlayer?.setOnErrorListener(
            AudioErrorListener(binding, this),
        )
    }

    /**
     * Updates the seek bar with the current position and the time text with the remaining time.
     */
    companion object {
        /**
         * Reads position and remaining time only while playing; otherwise the seek bar goes to 0
         * and the time text is cleared.
         */
        fun updateProgress(dialog: AudioPlayerDialog) {
            val currentPosition = dialog.run {
                if (mediaPlayer?.isPlaying == true) {
                    // currentPosition can throw IllegalStateException if the player changed state
                    // after the isPlaying check; that case reads as 0.
                    try {
                        mediaPlayer?.currentPosition ?: 0
                    } catch (ignored: IllegalStateException) {
                        0
                    }
                } else {
                    0
                }
            }
            val duration = dialog.run {
                if (mediaPlayer?.isPlaying == true) {
                    val currentPosition = mediaPlayer?.currentPosition ?: 0
                    val duration = mediaPlayer?.duration ?: 0
                    val remainingTime = duration - currentPosition
                    // Formats the remaining time as mm:ss with a trailing space: 125000 ms left
                    // gives 2 minutes and 125 - 120 = 5 seconds, so "02:05 ".
                    String.format(
                        "%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime.toLong()),
                        (
                            TimeUnit.MILLISECONDS.toSeconds(remainingTime.toLong()) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        remainingTime.toLong(),
                                    ),
                                )
                            ),
                    )
                } else {
                    ""
                }
            }
            // Skipped when the binding is null, that is, before onCreate.
            dialog.binding?.apply {
                (seekBar as SeekBar).progress = currentPosition
                (currentTime as TextView).text = duration
            }
        }
    }
}
