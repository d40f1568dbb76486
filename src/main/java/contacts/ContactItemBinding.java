/*
 * Plain holder of a contact row's views. It looks nothing up, so each field is exactly what the
 * builder passes, null included.
 */
package contacts;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of R.layout.item_contact (a contact row), built by TransferListAdapter. The trailing
 * int is the layout number R8 gave it.
 */
public final class ContactItemBinding {
    public final LinearLayout root;
    public final CheckBox checkboxContact;
    public final TextView contactName;
    public final TextView contactNumber;
    public final ImageView contactPhoto;
    public final TextView drawableTextView;
    public final RelativeLayout relaContactName;

    /**
     * The trailing int is accepted and dropped; no field keeps it.
     */
    public ContactItemBinding(LinearLayout root, CheckBox checkboxContact, TextView contactName, TextView contactNumber,
                              ImageView contactPhoto, TextView drawableTextView, RelativeLayout relaContactName, int a) {
        this.root = root;
        this.checkboxContact = checkboxContact;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.contactPhoto = contactPhoto;
        this.drawableTextView = drawableTextView;
        this.relaContactName = relaContactName;
    }

    /** The row's checkbox, under the name the selection callback uses. */
    public final CheckBox getCheckBox() {
        // Returns the same object as checkboxContact, so both names reach one checkbox.
        return checkboxContact;
    }
}
