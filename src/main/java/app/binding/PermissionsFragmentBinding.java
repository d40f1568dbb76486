/*
 * Inflates the permissions screen and looks up every child view by id once, so all fields are
 * non-null once inflate returns. The private constructor forces creation through inflate. find
 * throws at once, naming the resource, when an id is missing, rather than leaving a null field to
 * fail later. contentView and infoText refer to the same objects as root and txtInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of R.layout.fragment_permissions (the permissions screen): one card per permission
 * with its status text and its "Allow" text, the info text, "Allow all", "Continue" and "Skip".
 */
public final class PermissionsFragmentBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvAllfiles;
    public final MaterialCardView cvAllowAll;
    public final MaterialCardView cvCamera;
    public final MaterialCardView cvContacts;
    public final MaterialCardView cvContinue;
    public final MaterialCardView cvLocation;
    public final MaterialCardView cvNearby;
    public final MaterialCardView cvNotification;
    public final MaterialCardView cvReadWrite;
    public final TextView firstStatusText;
    public final TextView secondStatusText;
    public final TextView thirdStatusText;
    public final TextView fourthStatusText;
    public final TextView fifthStatusText;
    public final TextView swCamera;
    public final TextView swContact;
    public final TextView swLocation;
    public final TextView swNearby;
    public final TextView swNotification;
    public final TextView tvSkip;
    public final TextView txtInfo;
    /** The root and the info text again, under the names the privacy-link job uses. */
    public final View contentView;
    public final TextView infoText;

    /**
     * Lookups run in field order, and the first missing id aborts construction, so no half-filled
     * binding escapes.
     */
    private PermissionsFragmentBinding(ConstraintLayout root) {
        this.root = root;
        this.cvAllfiles = find(root, R.id.cvAllfiles);
        this.cvAllowAll = find(root, R.id.cvAllowAll);
        this.cvCamera = find(root, R.id.cvCamera);
        this.cvContacts = find(root, R.id.cvContacts);
        this.cvContinue = find(root, R.id.cvContinue);
        this.cvLocation = find(root, R.id.cvLocation);
        this.cvNearby = find(root, R.id.cvNearby);
        this.cvNotification = find(root, R.id.cvNotification);
        this.cvReadWrite = find(root, R.id.cvReadWrite);
        this.firstStatusText = find(root, R.id.firstStatusText);
        this.secondStatusText = find(root, R.id.secondStatusText);
        this.thirdStatusText = find(root, R.id.thirdStatusText);
        this.fourthStatusText = find(root, R.id.fourthStatusText);
        this.fifthStatusText = find(root, R.id.fifthStatusText);
        this.swCamera = find(root, R.id.swCamera);
        this.swContact = find(root, R.id.swContact);
        this.swLocation = find(root, R.id.swLocation);
        this.swNearby = find(root, R.id.swNearby);
        this.swNotification = find(root, R.id.swNotification);
        this.tvSkip = find(root, R.id.tvSkip);
        this.txtInfo = find(root, R.id.txtInfo);
        // These aliases share references with root and txtInfo, so a change made through infoText
        // shows on txtInfo.
        this.contentView = root;
        this.infoText = this.txtInfo;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public static PermissionsFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller adds getRoot to its
        // container. Without a parent, the root element's XML layout parameters are not applied.
        return new PermissionsFragmentBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_permissions, null, false));
    }

    /**
     * The generic return is unchecked. The target type comes from the assigned field, so a view of
     * another class fails with ClassCastException at the assignment, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name, in the form package:id/cvCamera, for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
