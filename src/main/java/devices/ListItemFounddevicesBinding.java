/*
 * Adds no fields or behavior of its own. Every constructor argument, a included, goes to
 * FoundDeviceBinding unchanged, so an instance works wherever that type is expected.
 */
package devices;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import binding.FoundDeviceBinding;

/**
 * The found-device row's binding under the name the adapter builds it by; it is the merged
 * FoundDeviceBinding that SendScreenViewHolder holds.
 */
public final class ListItemFounddevicesBinding extends FoundDeviceBinding {
    public ListItemFounddevicesBinding(MaterialCardView root, TextView foundDeviceConnectBtn, TextView foundDeviceNameTextView,
                                       ImageView ivDevice, ConstraintLayout mainCOns, int a) {
        super(root, foundDeviceConnectBtn, foundDeviceNameTextView, ivDevice, mainCOns, a);
    }
}
