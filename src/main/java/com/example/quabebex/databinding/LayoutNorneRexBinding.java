/*
 * Binds a layout with a ConstraintLayout root by inflating layout_content_browser or by taking an
 * existing root. It finds a LinearLayout, a TabLayout, two TextViews and a ViewPager2 by id, plus
 * an included view with id appBar that is wrapped in its own AppBarLayoutBinding. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and throws a NullPointerException
 * that names the first id it cannot find.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutNorneRexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the other fields, this holds a nested binding for the included view rather than the
     * view itself.
     */
    @NonNull
    public final AppBarLayoutBinding appBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private; only bind calls it, once every view and the nested binding exist.
     */
    private LayoutNorneRexBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayoutBinding appBar,
            @NonNull LinearLayout llTop, @NonNull TabLayout tabLayout, @NonNull TextView tvReceive,
            @NonNull TextView tvSend, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.llTop = llTop;
        this.tabLayout = tabLayout;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNorneRexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNorneRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The resource inflated is layout_content_browser, so bind expects that layout's ids and
        // root type.
        View root = inflater.inflate(R.layout.layout_content_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNorneRexBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The included view is first found as a plain View, so only its presence is checked at
            // this step.
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested binding is built before llTop is looked up, so any exception thrown by
            // AppBarLayoutBinding.bind propagates before the remaining ids are checked.
            AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvReceive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Checked last, so an absent viewPager is reported only when every earlier view was
            // found.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout and runs only after all
            // six lookups have passed.
            return new LayoutNorneRexBinding((ConstraintLayout) rootView, binding_appBar, llTop, tabLayout,
                    tvReceive, tvSend, viewPager);
        }
        // For example, if tabLayout is absent, the message ends with id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
