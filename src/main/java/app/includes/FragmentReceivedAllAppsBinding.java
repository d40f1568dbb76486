/*
 * Wraps an already inflated select-all bar. bind casts the given view to the bar's
 * ConstraintLayout and looks up its two children by id, so callers reach the check icon and the
 * label without their own lookups. Each lookup throws at once if its child is absent, so every
 * field is non-null after a successful bind.
 */
package app.includes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of R.layout.selectallbtn, the "select all" bar included in the select-data tabs:
 * checkIcon is selectionIV, selectAllText selectionTV.
 */
public class FragmentReceivedAllAppsBinding {
    public final ConstraintLayout root;
    /**
     * mainCOns is the same object as root; both names reach the one layout.
     */
    public final ConstraintLayout mainCOns;
    public final ImageView checkIcon;
    public final TextView selectAllText;

    protected FragmentReceivedAllAppsBinding(ConstraintLayout root, ImageView checkIcon, TextView selectAllText) {
        this.root = root;
        this.mainCOns = root;
        this.checkIcon = checkIcon;
        this.selectAllText = selectAllText;
    }

    /** Binds the bar; a missing view throws with its resource name. */
    public static FragmentReceivedAllAppsBinding bind(View view) {
        // The view passed in must itself be the ConstraintLayout root. Any other view type fails
        // this cast with ClassCastException before the children are looked up.
        return new FragmentReceivedAllAppsBinding((ConstraintLayout) view, checkIcon(view), selectAllText(view));
    }

    protected static ImageView checkIcon(View view) {
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.selectionIV);
        if (checkIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectionIV)));
        }
        return checkIcon;
    }

    protected static TextView selectAllText(View view) {
        TextView selectAllText = (TextView) ViewBindings.findChildViewById(view, R.id.selectionTV);
        if (selectAllText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectionTV)));
        }
        return selectAllText;
    }
}
