/*
 * Runs contactsCheckboxSync on the main thread, then gives SelectionStore PermissionSettingsAction
 * kind 0, which launches spinnerHideTask, if the fragment is attached.
 */
package contactlist.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialogs.SelectionStore

suspend fun ContactListFragment.contactsLoadTask() {
    withContext(Dispatchers.Main) {
        contactsCheckboxSync()
    }
    val activity = this.activity
    if (activity != null) {
        SelectionStore.registerCallback(activity, PermissionSettingsAction(this, 0))
    }
}
