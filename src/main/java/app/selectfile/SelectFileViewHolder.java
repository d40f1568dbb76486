/*
 * RecyclerView holder that keeps the binding it was built from, with its item view taken from that
 * binding.
 */
package app.selectfile;

import androidx.appcompat.widget.u;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectFileViewHolder extends RecyclerView.ViewHolder {
    public final u binding;

    public SelectFileViewHolder(u binding) {
        super(binding.d());
        this.binding = binding;
    }
}
