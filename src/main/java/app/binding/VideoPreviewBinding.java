package app.binding;

import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores the root, the preview image and the video view exactly as passed, with no lookup or null
 * check.
 */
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
}
