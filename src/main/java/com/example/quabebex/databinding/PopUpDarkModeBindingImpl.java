/*
 * Concrete binding for the dark-mode pop-up. It has no variables or observed fields, so its
 * rebinding work amounts to keeping a dirty flag. The public constructor maps views by ID into a
 * five-slot array, and the private one hands those slots to the parent's fields. invalidateAll
 * marks the binding dirty and asks for a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.example.quabebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public class PopUpDarkModeBindingImpl extends PopUpDarkModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings; slot 0 holds the root, so
        // the four views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPopUpHeading, 1);
        sViewsWithIds.put(R.id.rb_default, 2);
        sViewsWithIds.put(R.id.rb_light, 3);
        sViewsWithIds.put(R.id.rb_dark, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public PopUpDarkModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopUpDarkModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: rbDark, rbDefault, rbLight, then the heading. For
        // example, rb_dark is mapped to slot 4, which is why bindings[4] comes first.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag here; setRootTag then stores this binding on the root view.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock because requestRebind may lead to
        // executeBindings running later, outside this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any variableId is accepted, its value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1, and only
     * executeBindings brings it back to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
