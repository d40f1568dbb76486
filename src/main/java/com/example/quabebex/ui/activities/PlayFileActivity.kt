/*
 * Previews one file whose path arrives in the file_path intent extra. onCreate sets the view
 * binding as content and classifies the file by its extension. Images are loaded into an ImageView
 * with Glide, and videos play in a VideoView with a MediaController. Any other label is passed to
 * a helper along with a finish() callback, and a missing path closes the screen at once. onPause
 * pauses a playing video and onDestroy stops it, so the video does not keep playing once the
 * screen is gone.
 */
package com.example.quabebex.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.binding.VideoPreviewBinding
import kotlin.jvm.internal.i_2
import java.io.File

class PlayFileActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in setContentView during
     * onCreate.
     */
    private val binding by lazy {
        VideoPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Fixes fontScale at 1 before the base context is attached, so system font size does not scale
     * this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val filePath = intent?.getStringExtra("file_path")
        if (filePath != null) {
            // File.extension is the text after the last dot, for example mp4 for clip.mp4, or
            // empty if there is none; only the labels Image and Video are matched below.
            val fileType = i_2.k(this, File(filePath).extension)
            when (fileType) {
                "Image" -> {
                    // Display image preview
                    binding.ivImage.visibility = View.VISIBLE
                    binding.videoView.visibility = View.GONE

                    Glide.with(this)
                        .load(filePath)
                        .into(binding.ivImage)
                }
                "Video" -> {
                    // Display video preview
                    binding.ivImage.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE

                    // The MediaController is attached before start so that play, pause and seek
                    // controls are available as soon as playback begins.
                    binding.videoView.setVideoPath(filePath)
                    val mediaController = MediaController(this)
                    binding.videoView.setMediaController(mediaController)
                    binding.videoView.start()
                }
                else -> {
                    // Unsupported file type
                    i_2.N(binding.root, getString(R.string.file_not_supported), R.string.ok) { finish() }
                }
            }
        } else {
            // No file path given
            finish()
        }
    }

    /**
     * stopPlayback releases the video player before the view goes away.
     */
    override fun onDestroy() {
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    /**
     * Playback is paused only if it is running; onPause calls nothing when the file is an image or
     * the video has already ended.
     */
    override fun onPause() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
        super.onPause()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
