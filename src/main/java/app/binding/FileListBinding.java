/*
 * Binds the views of a list screen layout. ViewDataBinding.mapBindings fills an array from the
 * root using the static id-to-slot table, and the private constructor casts those slots into the
 * base class fields. The mutable state is mDirtyFlags, which is read and written under the
 * instance lock. Construction and invalidateAll set it and request a rebind, and executeBindings
 * just clears it because the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class FileListBinding extends FileListBindingBase  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so these seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_kit, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.ivNoFiles, 3);
        sViewsWithIds.put(R.id.txtEmptyView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.checkBoxSelectAllFiles, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }

    public FileListBinding(View root) {
        // Size 8 is the seven id slots plus the root, and it must stay above the highest slot used
        // in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private FileListBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 6
        // (R.id.checkBoxSelectAllFiles) goes first and slot 1 (R.id.spin_kit) fourth.
        super(root,
                (CheckBox)bindings[6], (ImageView)bindings[3], (RecyclerView)bindings[2], (ProgressBar)bindings[1], (TextView)bindings[7], (TextView)bindings[4]);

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
