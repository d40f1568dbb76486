/*
 * Ties one contact row's checkbox to the shared contact selection; each row gets its own listener
 * holding that row's item.
 */
package app.ui.transfer

import android.widget.CompoundButton
import app.dialogs.SelectionStore
import app.listener.ActionHandler
import app.media.model.MediaItem

/**
 * Checkbox of a contact row: adds the contact to SelectionStore.selectedContacts or removes it,
 * then tells the contact list that the selection changed.
 */
class ContactCheckListener(
    val holder: ContactViewHolder2,
    val item: MediaItem,
    val adapter: TransferListAdapter,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Also fires when bind code sets the checkbox in code, so the fragment hears about those
     * changes too.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!SelectionStore.selectedContacts.contains(item)) {
                SelectionStore.selectedContacts.add(item)
            }
        } else {
            // No contains check is needed: removing an absent item leaves the list as it was.
            SelectionStore.selectedContacts.remove(item)
        }
        (adapter.fragment as ActionHandler).onSelectionChanged()
    }
}
