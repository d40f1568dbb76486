/*
 * Holds the binding for one found-device row in a RecyclerView. The binding's e field, cast to
 * MaterialCardView, is passed as the item view.
 */
package app.sendscreen.jobs;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.FoundDeviceBinding;

public final class SendScreenViewHolder extends RecyclerView.ViewHolder {

    public final FoundDeviceBinding binding;

    public SendScreenViewHolder(FoundDeviceBinding binding) {
        super((MaterialCardView) binding.e);
        this.binding = binding;
    }
}
