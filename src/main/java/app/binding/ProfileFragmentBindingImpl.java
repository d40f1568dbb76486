/*
 * Data binding for the profile screen layout: it maps 26 view ids plus the root into a 27-slot
 * array, hands 13 of those views to ScreenBindingBase and stores itself on the root view. The
 * layout has no variables, so binding work comes down to a pending flag. The constructor sets it
 * and requests a rebind, executeBindings clears it and invalidateAll sets it again, each under the
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ProfileFragmentBindingImpl extends ScreenBindingBase {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.sv, 1);
        viewIndices.put(R.id.guideline, 2);
        viewIndices.put(R.id.clBackground, 3);
        viewIndices.put(R.id.appBarTop, 4);
        viewIndices.put(R.id.back_Btn, 5);
        viewIndices.put(R.id.title, 6);
        viewIndices.put(R.id.viewLine, 7);
        viewIndices.put(R.id.ivProfileAvatar, 8);
        viewIndices.put(R.id.tvProfileName, 9);
        viewIndices.put(R.id.llItems, 10);
        viewIndices.put(R.id.cl_mode, 11);
        viewIndices.put(R.id.iv_mode, 12);
        viewIndices.put(R.id.tv_mode, 13);
        viewIndices.put(R.id.imageView3, 14);
        viewIndices.put(R.id.createProfile, 15);
        viewIndices.put(R.id.imageViewCreateProfile, 16);
        viewIndices.put(R.id.textViewCreateProfile, 17);
        viewIndices.put(R.id.imageViewArrowProfile, 18);
        viewIndices.put(R.id.llShareApp, 19);
        viewIndices.put(R.id.imageView, 20);
        viewIndices.put(R.id.textView6, 21);
        viewIndices.put(R.id.imageView2, 22);
        viewIndices.put(R.id.llPrivacy, 23);
        viewIndices.put(R.id.llHistory, 24);
        viewIndices.put(R.id.llPrivacySetting, 25);
        viewIndices.put(R.id.vCode, 26);
    }

    /**
     * The -1 initializer runs only after the super constructor returns, so during that call the
     * field still holds 0. From then until the synchronized block in the constructor it is
     * nonzero, so hasPendingBindings reports true.
     */
    public long dirtyFlags = -1L;

    public ProfileFragmentBindingImpl(View root) {
        // The 27 slots are slot 0 for the root and slots 1 to 26 for the ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, viewIndices));
    }

    private ProfileFragmentBindingImpl(View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: back_Btn (5), cl_mode
        // (11), createProfile (15), ivProfileAvatar (8), llHistory (24), llPrivacy (23),
        // llPrivacySetting (25), llShareApp (19), textViewCreateProfile (17), title (6),
        // tvProfileName (9), vCode (26), viewLine (7). Mapped views such as sv or guideline are
        // not passed on.
        super(root, (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[15], (ImageView) bindings[8], (LinearLayout) bindings[24], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (ConstraintLayout) bindings[19], (TextView) bindings[17], (AppCompatTextView) bindings[6], (TextView) bindings[9], (TextView) bindings[26], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets data binding find the binding from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags is only read or written while holding this object's lock. It is set to 1
        // before requestRebind runs, so g0 reports true at that point.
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
