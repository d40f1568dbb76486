/*
 * Concrete binding for fragment_main_history. The public constructor asks mapBindings to collect
 * the layout's views into a two-slot array: slot 0 is the root and slot 1 the included
 * viewpagerLayout. The private constructor then turns those slots into fields and schedules a
 * first binding pass. mDirtyFlags is the only state shared between the setters and
 * executeBindings; while it is nonzero a pass is pending, and executeBindings clears it without
 * writing anything to the views.
 */
package com.example.quabebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainHistoryBindingImpl extends FragmentMainHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the include's id to array slot 1. Slot 0 is left for the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.niam.quabebex.phonecloneapp.easytransfer.R.id.viewpagerLayout, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMainHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If mapBindings found no view for slot 1, a null included binding is passed on rather
        // than rejected.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.example.quabebex.databinding.LayoutNorneRexBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero. Every read and write of mDirtyFlags locks on this
                // binding.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel ViewModel) {
        // Only stores the model: it neither sets a dirty flag nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
