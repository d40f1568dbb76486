/*
 * Inflates the video playback layout and keeps its root, an ImageView and a VideoView. inflate
 * fails with a NullPointerException naming the missing id unless both views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class VideoPreviewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView previewImage;
    public final VideoView previewVideo;

    public VideoPreviewBinding(
            ConstraintLayout rootLayout,
            ImageView previewImage,
            VideoView previewVideo
    ) {
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.previewVideo = previewVideo;
    }

    // The views under the names of their ids in the layout.

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    public final ImageView getIvImage() {
        return previewImage;
    }

    public final VideoView getVideoView() {
        return previewVideo;
    }

    /** Inflates R.layout.activity_play_file; a missing view throws with its resource name. */
    public static VideoPreviewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout parameters from a container. The
        // cast requires the layout's root to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_play_file, null, false);
        // id keeps the last id tried. If ivImage is missing, the message names ivImage and
        // videoView is never looked up.
        int id = R.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivImage != null) {
            id = R.id.videoView;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, id);
            if (videoView != null) {
                return new VideoPreviewBinding(root, ivImage, videoView);
            }
        }
        // Reached when either lookup returned null. getResourceName supplies the id's
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
