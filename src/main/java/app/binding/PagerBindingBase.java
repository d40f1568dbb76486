package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

import viewbinding.ContactItemBinding;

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

    /** The included pager, under its id's name (viewpagerLayout). */
    public final ContactItemBinding getViewpagerLayout() {
        return pagerContainer;
    }

    /** The included pager, under the name the history tab callbacks use. */
    public final ContactItemBinding getTabsLayout() {
        return pagerContainer;
    }

    /** Inflates R.layout.fragment_main_history through DataBindingUtil, which builds the PagerBinding. */
    public static PagerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_history, root, attachToRoot);
    }
}
