/*
 * Binds a screen layout that holds a permission prompt, a receive list, storage rows with a
 * progress bar and a frame container. mapBindings fills an eighteen-slot array from the root, and
 * the private constructor casts ten slots into TransferBindingBase fields. mDirtyFlags, read and
 * written under the instance lock, is set by construction and by invalidateAll, each followed by
 * requestRebind. hasPendingBindings stays true until executeBindings clears the flag, and nothing
 * is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class TransferBinding extends TransferBindingBase  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seventeen ids take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scvMainLayout, 1);
        sViewsWithIds.put(R.id.storagePermissionLayout, 2);
        sViewsWithIds.put(R.id.ivContact, 3);
        sViewsWithIds.put(R.id.tvContact, 4);
        sViewsWithIds.put(R.id.tvContactDetail, 5);
        sViewsWithIds.put(R.id.txtInfo, 6);
        sViewsWithIds.put(R.id.enablePermissions, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.rvReceive, 9);
        sViewsWithIds.put(R.id.cvZipFiles, 10);
        sViewsWithIds.put(R.id.relaZipFiles, 11);
        sViewsWithIds.put(R.id.ivZip, 12);
        sViewsWithIds.put(R.id.rlInternalStorage, 13);
        sViewsWithIds.put(R.id.ivInternalStorage, 14);
        sViewsWithIds.put(R.id.txtShowstorage, 15);
        sViewsWithIds.put(R.id.prograssHorizontal, 16);
        sViewsWithIds.put(R.id.frlContainer, 17);
    }

    public TransferBinding(View root) {
        // Size 18 is the seventeen id slots plus the root, so adding an id means raising it.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private TransferBinding(View root, Object[] bindings) {
        // Slots go in the base constructor's order: slot 10 (R.id.cvZipFiles) comes first and slot
        // 15 (R.id.txtShowstorage) comes last. Each cast must match the view's type in the layout,
        // or construction throws ClassCastException.
        super(root,
                (CardView)bindings[10], (MaterialCardView)bindings[7], (FrameLayout)bindings[17], (ProgressBar)bindings[16], (RelativeLayout)bindings[11], (RelativeLayout)bindings[13], (RecyclerView)bindings[9], (LinearLayout)bindings[2], (TextView)bindings[6], (TextView)bindings[15]);

        ((RelativeLayout)bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Writing the long field under the lock keeps another thread from seeing the 64-bit write
        // half done.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
