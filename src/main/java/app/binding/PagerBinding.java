/*
 * Binds a layout whose one identified view is an included layout. mapBindings fills a two-slot
 * array, and slot 1 is wrapped with ContactItemBinding.bind before it reaches the base class.
 * mDirtyFlags, guarded by the instance lock, is set on construction and by invalidateAll and
 * cleared by executeBindings, which binds nothing because the layout declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

import viewbinding.ContactItemBinding;

public final class PagerBinding extends PagerBindingBase  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpagerLayout, 1);
    }

    public PagerBinding(View root) {
        // Size 2 is the root at slot 0 plus R.id.viewpagerLayout at slot 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once; the included layout is bound only when present.
    private PagerBinding(View root, Object[] bindings) {
        // Slot 1 is null when the included view is absent, so the base field and both of its
        // getters can return null and callers must check.
        super(root,
                (bindings[1] != null ? ContactItemBinding.bind((View)bindings[1]) : null));

        ((ConstraintLayout)bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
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
