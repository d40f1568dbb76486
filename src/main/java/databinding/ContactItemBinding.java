/*
 * Holds either the selection screen's views or the progress dialog's views, never both, with the
 * unused set left null. The public constructor takes the screen form, whose views its caller
 * already found, and stores a as given. The private one is reached only through bind, which
 * searches the dialog's six children in order and sets a to 0. Callers must know which form they
 * hold before reading a field, since every field of the other form is null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View bindings of two layouts, merged into one class: a tells which one. 3 is the selection
 * screen (R.layout.activity_selection, built by SelectionFragment), 0 the selecting-progress
 * dialog (R.layout.waitcustomdiolog2, bound by bind). The other layout's fields stay null.
 */
public final class ContactItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    /**
     * Typed as Object, so a reader must cast it to whatever type the caller passed.
     */
    public final Object appBar;
    public final LinearLayout bannerLoading;
    public final CardView cardView;
    public final RecyclerView rvSelection;
    public final NestedScrollView scrollviw;
    public final Group beforeStartGroup;
    public final TextView currentSelectedText;
    public final Button selectionCancelBtn;
    public final ProgressBar selectionCircularProgressbar;
    public final ProgressBar selectionProgressBar;
    public final TextView selectionTItle;
    /**
     * In the screen form it comes from the argument; in the dialog form it is always 0.
     */
    public final int a;

    /**
     * Does no lookup and no null check; the six dialog fields are set to null.
     */
    public ContactItemBinding(ConstraintLayout root, FrameLayout adViewContainer, Object appBar, LinearLayout bannerLoading,
                              CardView cardView, RecyclerView rvSelection, NestedScrollView scrollviw, int a) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.appBar = appBar;
        this.bannerLoading = bannerLoading;
        this.cardView = cardView;
        this.rvSelection = rvSelection;
        this.scrollviw = scrollviw;
        this.beforeStartGroup = null;
        this.currentSelectedText = null;
        this.selectionCancelBtn = null;
        this.selectionCircularProgressbar = null;
        this.selectionProgressBar = null;
        this.selectionTItle = null;
        this.a = a;
    }

    private ContactItemBinding(ConstraintLayout root, Group beforeStartGroup, TextView currentSelectedText,
                               Button selectionCancelBtn, ProgressBar selectionCircularProgressbar,
                               ProgressBar selectionProgressBar, TextView selectionTItle) {
        this.root = root;
        this.adViewContainer = null;
        this.appBar = null;
        this.bannerLoading = null;
        this.cardView = null;
        this.rvSelection = null;
        this.scrollviw = null;
        this.beforeStartGroup = beforeStartGroup;
        this.currentSelectedText = currentSelectedText;
        this.selectionCancelBtn = selectionCancelBtn;
        this.selectionCircularProgressbar = selectionCircularProgressbar;
        this.selectionProgressBar = selectionProgressBar;
        this.selectionTItle = selectionTItle;
        this.a = 0;
    }

    /** Binds R.layout.waitcustomdiolog2; a missing view throws with its resource name. */
    public static ContactItemBinding bind(View view) {
        // id follows each lookup so that the throw names the first missing view; once an earlier
        // view is absent, no later view is searched.
        int id = R.id.beforeStartGroup;
        Group beforeStartGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (beforeStartGroup != null) {
            id = R.id.currentSelectedText;
            TextView currentSelectedText = (TextView) ViewBindings.findChildViewById(view, id);
            if (currentSelectedText != null) {
                id = R.id.selectionCancelBtn;
                Button selectionCancelBtn = (Button) ViewBindings.findChildViewById(view, id);
                if (selectionCancelBtn != null) {
                    id = R.id.selectionCircularProgressbar;
                    ProgressBar selectionCircularProgressbar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (selectionCircularProgressbar != null) {
                        id = R.id.selectionProgressBar;
                        ProgressBar selectionProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (selectionProgressBar != null) {
                            id = R.id.selectionTItle;
                            TextView selectionTItle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (selectionTItle != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // throws ClassCastException.
                                return new ContactItemBinding((ConstraintLayout) view, beforeStartGroup, currentSelectedText,
                                        selectionCancelBtn, selectionCircularProgressbar, selectionProgressBar, selectionTItle);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six checks fails. For example, a layout lacking
        // selectionCancelBtn throws with that name even though beforeStartGroup and
        // currentSelectedText were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
