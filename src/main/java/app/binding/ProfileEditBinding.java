/*
 * Binds the views of a profile form layout and extends SearchPanelBinding. mapBindings fills a
 * thirteen-slot array from the root, and the private constructor casts nine of those slots into
 * the base constructor's parameters. mDirtyFlags, guarded by the instance lock, is set on
 * construction and by invalidateAll, each followed by requestRebind. executeBindings only clears
 * it because the layout declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ProfileEditBinding extends SearchPanelBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopHeader, 1);
        sViewsWithIds.put(R.id.llHeaderHeading, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llSelectAvatar, 4);
        sViewsWithIds.put(R.id.ivProfileAvatar, 5);
        sViewsWithIds.put(R.id.edtUserName, 6);
        sViewsWithIds.put(R.id.llMale, 7);
        sViewsWithIds.put(R.id.tvMale, 8);
        sViewsWithIds.put(R.id.llFemale, 9);
        sViewsWithIds.put(R.id.tvFemale, 10);
        sViewsWithIds.put(R.id.rvAvatar, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
    }

    public ProfileEditBinding(View root) {
        // Size 13 is the twelve id slots plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private ProfileEditBinding(View root, Object[] bindings) {
        // Slots go in the base constructor's order: slot 6 (R.id.edtUserName) comes first and slot
        // 12 (R.id.tvSave) comes last.
        super(root,
                (TextInputLayout)bindings[6], (ImageView)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[9], (LinearLayout)bindings[7], (RecyclerView)bindings[11], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[12]);

        ((RelativeLayout)bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial flag here is 1, the same bit invalidateAll sets; any nonzero value makes
            // hasPendingBindings report pending work.
            mDirtyFlags = 1L;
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
