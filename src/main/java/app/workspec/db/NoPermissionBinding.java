/*
 * Binds the permission panel's views from an inflated root. It looks up the label and the button
 * by id, throws if either is missing, and keeps the root under two names.
 */
package app.workspec.db;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of R.layout.nostoragepermissionview, the "storage permission needed" panel
 * included in the file tabs.
 */
public class NoPermissionBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainCOns;
    public final TextView noPermissionGranted;
    public final Button permissionBtn;

    protected NoPermissionBinding(View view) {
        // id always holds the last id looked up, so the error below names the view that was
        // missing.
        int id = R.id.noPermissionGranted;
        TextView noPermissionGranted = (TextView) ViewBindings.findChildViewById(view, id);
        Button permissionBtn = null;
        // If the label is missing the button is never searched: permissionBtn stays null, and the
        // label's id is reported.
        if (noPermissionGranted != null) {
            id = R.id.permissionBtn;
            permissionBtn = (Button) ViewBindings.findChildViewById(view, id);
        }
        if (permissionBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes the bound view is a ConstraintLayout; any other view type throws
        // ClassCastException.
        this.root = (ConstraintLayout) view;
        this.mainCOns = this.root;
        this.noPermissionGranted = noPermissionGranted;
        this.permissionBtn = permissionBtn;
    }

    /**
     * Each call does fresh lookups and returns a new object; nothing is cached.
     */
    public static NoPermissionBinding bind(View view) {
        return new NoPermissionBinding(view);
    }
}
