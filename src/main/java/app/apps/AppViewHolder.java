/*
 * Keeps a row's view binding next to the recycler view holder, so adapters reach the row's views
 * without looking them up.
 */
package app.apps;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBinding binding;

    public AppViewHolder(FileItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
