/*
 * Data binding for the theme options layout: it maps four ids plus the root into slots, passes the
 * three radio buttons up to ThemeOptionsBinding, keeps the FrameLayout root and marks itself
 * pending until executeBindings runs. With no variables or observed fields, executeBindings only
 * clears the flag under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ThemeOptionsBindingImpl extends ThemeOptionsBinding {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.tvPopUpHeading, 1);
        viewIndices.put(R.id.rb_default, 2);
        viewIndices.put(R.id.rb_light, 3);
        viewIndices.put(R.id.rb_dark, 4);
    }

    public final FrameLayout root;
    public long dirtyFlags = -1L;

    public ThemeOptionsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndices));
    }

    private ThemeOptionsBindingImpl(View root, Object[] bindings) {
        // Slots go to the super constructor in dark, default, light order, so bindings[4]
        // (rb_dark) comes first even though rb_default has the lowest slot.
        super(root, (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[3]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // The FrameLayout's own tag is cleared above, and this binding is stored under
        // R.id.dataBinding on the view passed in.
        root.setTag(R.id.dataBinding, this);
        // Kept under this object's lock, like every access to dirtyFlags. It is set to 1 before
        // requestRebind runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        return false;
    }
}
