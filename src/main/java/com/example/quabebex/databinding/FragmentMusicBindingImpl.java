/*
 * Connects the music screen's views to the typed fields held by FragmentMusicBinding. A static
 * table assigns ten view ids to slots 1 to 10 of an eleven-slot array. The constructor lets
 * mapBindings fill that array from the root, then casts each slot to the type the superclass
 * expects. A dirty-flag word, read and written under a lock on this, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without binding any
 * view from the MusicViewModel.
 */
package com.example.quabebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 10 and mapBindings is sized 11; changing
        // a slot here means changing the matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.spin_kit, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.txtEmptyView, 4);
        sViewsWithIds.put(R.id.rlNoFiles, 5);
        sViewsWithIds.put(R.id.ivNoFiles, 6);
        sViewsWithIds.put(R.id.tv_noDataPermission, 7);
        sViewsWithIds.put(R.id.btn_openSetting, 8);
        sViewsWithIds.put(R.id.checkboxSelectAllAudio, 9);
        sViewsWithIds.put(R.id.textView2, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * stores 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // A null slot 1 yields a null loading-layout binding rather than a failure.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (bindings[1] != null) ? com.example.quabebex.databinding.LoadinLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted; any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.example.quabebex.ui.fragments.childfragment.audio.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.quabebex.ui.fragments.childfragment.audio.MusicViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model alone changes no view.
        this.mViewModel = ViewModel;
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
}
