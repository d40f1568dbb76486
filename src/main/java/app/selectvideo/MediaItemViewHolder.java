package app.selectvideo;

import androidx.recyclerview.widget.k1_2;

import app.binding.ImageItemBinding;

/**
 * Keeps the item binding so bind code can reach its views. The binding root becomes the item view.
 */
public final class MediaItemViewHolder extends k1_2 {
    public final ImageItemBinding binding;
    public MediaItemViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.root);
        this.binding = imageItemBinding;
    }
}
