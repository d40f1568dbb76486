/*
 * Binds the receiver screen for the data binding library. The constructor maps four slots by id
 * and turns slot 1 into a FoundDeviceBinding through bindReceiverLayout. Slots 2 and 3 go to y40.a
 * and b_2.d when present, and all three results go to ReceiverBindingBase. dirtyFlags is the only
 * state: the constructor sets it to 2 and invalidateAll sets it to 1, each followed by a rebind
 * request, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FoundDeviceBinding;

import com.google.android.gms.internal.ads.y40;
import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class ReceiverBinding extends ReceiverBindingBase {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root ConstraintLayout. The count 4 in
        // the constructor must stay above slot 3.
        viewIndexMap.put(R.id.receiver_layout, 1);
        viewIndexMap.put(R.id.receiving_files_process_layout, 2);
        viewIndexMap.put(R.id.send_state_layout, 3);
    }

    public ReceiverBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    // Binds the included receiver layout, or returns null when it is absent.
    private static FoundDeviceBinding bindReceiverLayout(Object object) {
        // A null slot means the include is missing from the layout. It returns null rather than
        // throwing.
        if (object != null) {
            View view = (View) object;
            // id tracks the lookup in progress, so the exception below names the first missing
            // child. The order is appCompatImageView, btn_start, instruction, makesureReceive.
            int id = R.id.appCompatImageView;

            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.btn_start;

                MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (btnStart != null) {
                    id = R.id.instruction;

                    TextView instruction = (TextView) ViewBindings.findChildViewById(view, id);
                    if (instruction != null) {
                        id = R.id.makesureReceive;

                        TextView makesureReceive = (TextView) ViewBindings.findChildViewById(view, id);
                        if (makesureReceive != null) {
                            // The included view itself is cast to ConstraintLayout as the
                            // binding's root, so a different root type throws ClassCastException.
                            return new FoundDeviceBinding(
                                    (ConstraintLayout) view,
                                    appCompatImageView,
                                    btnStart,
                                    instruction,
                                    makesureReceive, 6
                            );
                        }
                    }
                }
            }

            // Reached only when one of the four child lookups returned null.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        } else {

            return null;
        }
    }

    private ReceiverBinding(View root, Object[] bindings) {
        // bindReceiverLayout runs inside the super call, so a missing child view throws before any
        // field of this binding is set.
        super(root, bindReceiverLayout(bindings[1]),

                bindings[2] != null ? y40.a((View) bindings[2]) : null,
                bindings[3] != null ? android.support.v4.media.b_2.d((View) bindings[3]) : null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view through the
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the constructor's 2 and invalidateAll's 1 are nonzero, so either reports
            // pending until executeBindings zeroes the value.
            return dirtyFlags != 0;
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
