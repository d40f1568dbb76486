/*
 * Wraps an ImageItemBinding for one photo row, giving its root view to RecyclerView.ViewHolder.
 */
package app.selectphoto;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;

public final class SelectPhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;

    public SelectPhotoViewHolder(ImageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
