/*
 * Keeps one row's binding with its view, so the RecyclerView can rebind a reused row without
 * looking its views up again.
 */
package app.audiolist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

/**
 * Row of the received-audio list: the item view is the binding's root.
 */
public final class RecAudioViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBinding binding;

    public RecAudioViewHolder(FileItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
