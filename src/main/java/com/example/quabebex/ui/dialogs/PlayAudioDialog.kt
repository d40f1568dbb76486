/*
 * Shows a dialog that plays one audio file and tracks its progress. onCreate creates a
 * MediaPlayer, prepares it asynchronously and starts playback once ready. Meanwhile, a coroutine
 * on the main thread refreshes the seek bar and remaining time every 500 ms. Completion, error,
 * cancel and dismiss all go through releaseMediaPlayer, which stops that coroutine and frees the
 * player.
 */
package com.example.quabebex.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.DialogLayoutPlayAudioBinding
import com.example.quabebex.utils.getWindowWidth
import com.example.quabebex.utils.showSnackBar
import java.io.File
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayAudioDialog(context: Context, private val filePath: String) : Dialog(context),
    DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private val coroutinesMain = CoroutineScope(Dispatchers.Main)
    var timerJob: Job? = null
    private var binding: DialogLayoutPlayAudioBinding? = null
    private var timer: Timer? = null
    private var mediaPlayer: MediaPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLayoutPlayAudioBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        this.window?.setLayout(context.getWindowWidth(0.90f), WindowManager.LayoutParams.WRAP_CONTENT)
        this.window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        binding?.apply {

            sbCurrentPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Timer-driven updates arrive with fromUser false, so they do not seek;
                        // after release mediaPlayer is null and drags do nothing.
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // Frees any player left from an earlier onCreate before a new one is made.
            releaseMediaPlayer()
            setOnCancelListener(this@PlayAudioDialog)
            setOnDismissListener(this@PlayAudioDialog)
            mediaPlayer = MediaPlayer()
            // If setDataSource throws, prepareAsync never runs, playback never starts and the
            // refresh loop keeps showing zero progress.
            try {
                mediaPlayer!!.setDataSource(filePath)
                // Playback can only start once asynchronous preparation has finished
                mediaPlayer!!.setOnPreparedListener { player ->
                    player.start()
                    sbCurrentPosition.max = player.duration
                }
                mediaPlayer!!.prepareAsync()
                tvTitle.text = File(filePath).name
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startTimer()
            mediaPlayer!!.setOnCompletionListener {
                releaseMediaPlayer()
                sbCurrentPosition.progress = 0
            }
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                sbCurrentPosition.progress = 0
                binding!!.root.showSnackBar(binding!!.root.context.getString(R.string.could_not_play_audio))
                releaseMediaPlayer()
                false
            }
        }


    }

    private fun startTimer() {
        timerJob = coroutinesMain.launch {
            try {
                // Cancelling timerJob makes delay throw CancellationException, which ends the loop
                // and is caught here.
                while (isActive) {
                    delay(500)
                    updateUI()
                }
            } catch (e: CancellationException) {

            }
        }

    }

    private fun updateUI() {
        var progress = 0
        // Progress is read only while playing; when paused or released the bar shows 0, and an
        // IllegalStateException from currentPosition also yields 0.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            progress = try {
                mediaPlayer!!.currentPosition
            } catch (ex: IllegalStateException) {
                0
            }
        }
        val currentTime = getCurrentTime()
        binding?.apply {
            sbCurrentPosition.progress = progress
            tvCurrentTime.text = currentTime

        }
    }

    /**
     * Returns the remaining time as minutes and leftover seconds with a trailing space, or empty
     * text when not playing. With a duration of 185000 ms and a position of 60000 ms, 125000 ms
     * remain: 2 minutes and 125 - 120 = 5 seconds, giving "02:05 ".
     */
    private fun getCurrentTime(): String {
        return if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            val currentTime = (if (mediaPlayer != null) mediaPlayer!!.currentPosition else 0)
            val remainingTime =
                (if (mediaPlayer != null) mediaPlayer!!.duration else 0) - currentTime
            String.format(
                "%02d:%02d ",
                TimeUnit.MILLISECONDS.toMinutes(remainingTime.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(remainingTime.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(remainingTime.toLong())
                )
            )
        } else {
            ""
        }
    }

    private fun releaseMediaPlayer() {
        try {
            // The timer stops first so updateUI cannot read the player during or after release.
            // finally releases and nulls the player even if stop() throws, and the outer catch
            // swallows any other failure.
            stopTimer()
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                    }
                } finally {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun stopTimer() {
        if (timerJob != null) {
            timerJob!!.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timerJob != null) {
            timerJob!!.cancel()
        }

    }

    override fun dismiss() {
        // super.dismiss() leads to onDismiss, which releases the player.
        super.dismiss()
        if (timerJob != null) {
            timerJob!!.cancel()
        }
    }

    fun stopPlayer(){
        // The player is released here and again through onDismiss; the second pass finds
        // mediaPlayer null and only cancels the finished job.
        releaseMediaPlayer()
        dismiss()
    }
    override fun onCancel(dialog: DialogInterface?) {
        releaseMediaPlayer()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        releaseMediaPlayer()
    }
}
