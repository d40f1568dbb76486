/*
 * Data binding for a dialog layout with no variables: it maps the layout's views into a slot
 * array, records itself on the root view and tracks pending rebinds in one flag word. Construction
 * sets the flag and requests a rebind, executeBindings clears it and invalidateAll sets it again.
 * Reads and writes of the flag in these methods hold the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class GifDialogBindingImpl extends PlainBindingBase {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.cancelBtn, 1);
        viewIndices.put(R.id.gifImageView, 2);
    }

    public final FrameLayout root;
    public long dirtyFlags = -1L;

    public GifDialogBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndices));
    }

    private GifDialogBindingImpl(View root, Object[] bindings) {
        super(root);
        // Slot 0 is cast to FrameLayout and its own tag is cleared before this binding is stored
        // on the view under R.id.dataBinding.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1 with all bits set. It is set to 1 under this object's lock
        // before requestRebind runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to views, so clearing the flag is the
            // whole bind, after which hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // No observable fields are tracked, so no change notification marks this binding dirty.
        return false;
    }
}
