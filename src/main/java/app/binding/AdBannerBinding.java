/*
 * Binds an inflated ad-banner layout for the data binding library. The public constructor maps the
 * layout's views into a four-slot array, and the private one hands three of them to AdBindingBase
 * and registers itself on the root view. dirtyFlags is the only state: the constructor and
 * invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class AdBannerBinding extends AdBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings. Every slot must stay below the
     * count of 4 passed in the constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and the constructor replaces it with 1. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.frameBanner, 1);
        viewIndexMap.put(R.id.adLoader, 2);
        viewIndexMap.put(R.id.auth_nav_graph, 3);
    }

    public AdBannerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    // Private constructor to handle the view mapping
    private AdBannerBinding(View root, Object[] bindings) {
        // Slot 2 (adLoader) becomes adLoaderLayout, slot 1 (frameBanner) becomes adTemplateView,
        // and slot 0, which no id in viewIndexMap claims, becomes rootLayout.
        super(root,(LinearLayout) bindings[2],(TemplateView) bindings[1] , (ConstraintLayout) bindings[0]);
        final FragmentContainerView authNavGraph = (FragmentContainerView) bindings[3];
        rootLayout.setTag(null);
        // Stores this binding under R.id.dataBinding so the data binding library can find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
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
