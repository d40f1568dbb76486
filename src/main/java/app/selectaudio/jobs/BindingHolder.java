/*
 * A recycler view holder that keeps a file-item binding and passes its root view to the base
 * holder.
 */
package app.selectaudio.jobs;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
   public final FileItemBinding binding;

   public BindingHolder(FileItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
