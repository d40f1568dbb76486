package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import views.ContactItemBinding;

public abstract class PagerBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    /**
     * Initialize the root view of the generated layout
     * @param root Root view of the inflated layout
     * @param viewpagerLayout  R.id.viewpagerLayout
     */
    public PagerBindingBase(View root,  ContactItemBinding viewpagerLayout) {
        super(null, root, 0);

        // Stored as pagerContainer although the id is viewpagerLayout. It is null when
        // PagerBinding finds no included view.
        this.pagerContainer = viewpagerLayout;
    }
    public final ContactItemBinding pagerContainer;
}
