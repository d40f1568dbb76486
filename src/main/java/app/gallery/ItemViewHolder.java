/*
 * RecyclerView holder that keeps a FileItemBinding and uses that binding's root view as the item
 * view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBinding binding;

    public ItemViewHolder(FileItemBinding fileItemBinding) {
        super(fileItemBinding.root);
        this.binding = fileItemBinding;
    }
}
