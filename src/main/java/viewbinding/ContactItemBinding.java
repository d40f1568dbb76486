/*
 * Binds a content-browser layout to typed fields. bind looks up each required child by id in a
 * fixed order and wraps the app bar with b_2.b. It builds the binding only when all six children
 * are found; otherwise it throws and names the first one missing.
 */
package viewbinding;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of R.layout.layout_content_browser (app bar, send/receive switch, tabs and pager),
 * used by the content browser and as the history screen's pager.
 */
public final class ContactItemBinding {
    /**
     * The root is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final b_2 appBar;
    public final LinearLayout llTop;
    public final TabLayout tabLayout;
    public final TextView tvReceive;
    public final TextView tvSend;
    public final ViewPager2 viewPager;

    public ContactItemBinding(ConstraintLayout root, b_2 appBar, LinearLayout llTop, TabLayout tabLayout,
                              TextView tvReceive, TextView tvSend, ViewPager2 viewPager) {
        this.root = root;
        this.appBar = appBar;
        this.llTop = llTop;
        this.tabLayout = tabLayout;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }

    /** The app bar, under the name the history screen uses. */
    public final b_2 getToolbar() {
        return appBar;
    }

    /** Binds the layout; a missing view throws with its resource name. */
    public static ContactItemBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the exception at the end names
        // exactly the view that was missing.
        int id = R.id.appBar;
        View appBarView = ViewBindings.findChildViewById(view, id);
        if (appBarView != null) {
            b_2 appBar = b_2.b(appBarView);
            id = R.id.llTop;
            // Each cast assumes the found view has the declared type; a view with the right id but
            // another type throws ClassCastException instead of the missing-view error.
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llTop != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = R.id.tvReceive;
                    TextView tvReceive = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvReceive != null) {
                        id = R.id.tvSend;
                        TextView tvSend = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSend != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // Because the given view is cast to ConstraintLayout, bind only
                                // works on this layout's root.
                                return new ContactItemBinding((ConstraintLayout) view, appBar, llTop, tabLayout, tvReceive, tvSend, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if appBar, llTop and tabLayout are found but tvReceive is not, id is
        // R.id.tvReceive and the message ends with its full resource name, such as
        // package:id/tvReceive.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
