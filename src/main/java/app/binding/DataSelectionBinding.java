/*
 * Binds the data-selection screen for the data binding library. The public constructor maps
 * fifteen slots by id. The private one passes ten of them to DataSelectionBindingBase, binding the
 * two included connection-type layouts through their own binding classes, and then registers
 * itself on the root. dirtyFlags is the only state: it is set with a rebind request at
 * construction and in invalidateAll, and cleared in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class DataSelectionBinding extends DataSelectionBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 0, 1 and 2 have no id here but are still cast to ConstraintLayout below. The count
        // 15 keeps slot 14 in range.
        viewIndexMap.put(R.id.includeConnectionType, 3);
        viewIndexMap.put(R.id.includeAndroidConnectionType, 4);
        viewIndexMap.put(R.id.dataSelectionScreens, 5);
        viewIndexMap.put(R.id.nav_host_fragment, 6);
        viewIndexMap.put(R.id.llSelectDisplayLayout, 7);
        viewIndexMap.put(R.id.txtNumofFilesSelect, 8);
        viewIndexMap.put(R.id.llSendButton, 9);
        viewIndexMap.put(R.id.sendbutton, 10);
        viewIndexMap.put(R.id.prog1, 11);
        viewIndexMap.put(R.id.spin_kit1, 12);
        viewIndexMap.put(R.id.progress, 13);
        viewIndexMap.put(R.id.tvData, 14);
    }

    public DataSelectionBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, viewIndexMap));
    }

    private DataSelectionBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 2 becomes connectionTypeLayout, slot
        // 1 androidConnectionLayout and slot 5 dataSelectionLayout. Slot 4
        // (includeAndroidConnectionType) becomes connectionTypeBinding through
        // WifiScanBinding.bindWifiScan, and slot 3 (includeConnectionType) becomes
        // androidConnectionBinding through ScanTimerBinding.bind; an absent include yields null.
        // Slots 7, 9, 0, 12 and 8 fill the remaining views.
        super(root,
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                bindings[4] != null ? WifiScanBinding.bindWifiScan((View) bindings[4]) : null,
                bindings[3] != null ? ScanTimerBinding.bind((View) bindings[3]) : null,
                (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[12],
                (TextView) bindings[8]);
        final FragmentContainerView navHostFragment = (FragmentContainerView) bindings[6];
        final ProgressBar prog1 = (ProgressBar) bindings[11];
        ((ConstraintLayout) bindings[2]).setTag(null);
        final LinearLayout progress = (LinearLayout) bindings[13];
        ((ConstraintLayout) bindings[1]).setTag(null);
        final TextView sendbutton = (TextView) bindings[10];
        final TextView tvData = (TextView) bindings[14];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view through the
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because the layout has no variables to apply.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
