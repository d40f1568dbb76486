/*
 * Holds one ImageItemBinding for a RecyclerView row, using its root view as the item view.
 */
package app.selectvideo;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;
    public MediaItemViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.root);
        this.binding = imageItemBinding;
    }
}
