/*
 * Copies the selected-contact count into SelectionStore.totalCount, has the host activity refresh
 * its selection UI, and sets the select-all checkbox.
 */
package contactlist.ui

import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import kotlin.jvm.internal.i_2
import app.dialogs.SelectionStore

fun ContactListFragment.contactsCheckboxSync() {
    SelectionStore.totalCount = SelectionStore.selectedContacts.size
    val photoListener = this.listener
    if (photoListener != null) {
        (photoListener as NorneRexActivity).updateSelectionUi()
    }
    val size: Int = SelectionStore.selectedContacts.size
    val items = this.items
    // The box is checked when the counts match, for example 5 selected of 5 items, and also 0 of
    // 0.
    this.binding.checkBoxSelectAllContacts.setChecked(size == items.size)
    i_2.U(this.binding.spinKit)
}
