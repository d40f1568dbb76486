/*
 * Holds one image item's binding and hands its root view to the RecyclerView holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageItemBinding binding;

    public ItemViewHolder(ImageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
