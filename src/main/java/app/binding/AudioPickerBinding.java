/*
 * Binds the audio picker layout for the data binding library. The constructor maps the layout's
 * views into twelve slots by id and casts each one to its widget type. It passes the loading
 * layout to d5_2.b when present, then registers itself on the root. Only dirtyFlags changes
 * afterwards: the constructor and invalidateAll set it and request a rebind, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class AudioPickerBinding extends PlainBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 and the constructor sets it to 1. hasPendingBindings treats any nonzero value
     * as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 11, and slot 0 is left for the root ConstraintLayout. The count 12
        // given to mapBindings must stay one above the highest slot.
        viewIndexMap.put(R.id.loadingLayout, 1);
        viewIndexMap.put(R.id.spin_kit, 2);
        viewIndexMap.put(R.id.recyclerview, 3);
        viewIndexMap.put(R.id.txtEmptyView, 4);
        viewIndexMap.put(R.id.rlNoFiles, 5);
        viewIndexMap.put(R.id.ivNoFiles, 6);
        viewIndexMap.put(R.id.tv_noDataPermission, 7);
        viewIndexMap.put(R.id.btn_openSetting, 8);
        viewIndexMap.put(R.id.checkboxSelectAllAudio, 9);
        viewIndexMap.put(R.id.tvSelectAll, 10);
        viewIndexMap.put(R.id.tvName, 11);
    }

    public AudioPickerBinding(View root) {
        super(root);
        // Slots with no matching view come back null. Each cast below throws ClassCastException if
        // the layout puts a different widget type under that id.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, viewIndexMap);
        final MaterialButton btnOpenSetting = (MaterialButton) bindings[8];
        final CheckBox checkboxSelectAllAudio = (CheckBox) bindings[9];
        final ImageView ivNoFiles = (ImageView) bindings[6];
        final Object loadingLayout = bindings[1];
        // The loading layout is optional and reaches d5_2.b only when the layout contains it.
        if (loadingLayout != null) {
            d5_2.b((View) loadingLayout);
        }
        final RecyclerView recyclerview = (RecyclerView) bindings[3];
        final RelativeLayout rlNoFiles = (RelativeLayout) bindings[5];
        final ProgressBar spinKit = (ProgressBar) bindings[2];
        final TextView tvName = (TextView) bindings[11];
        final TextView tvNoDataPermission = (TextView) bindings[7];
        final TextView tvSelectAll = (TextView) bindings[10];
        final TextView txtEmptyView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the lock that hasPendingBindings also takes, so a reader sees the pending
        // state before the requested rebind runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 1 set by the constructor or invalidateAll count as
            // pending here.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
