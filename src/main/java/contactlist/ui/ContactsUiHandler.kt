/*
 * A single function object whose job is picked by kind. Kind 0 observes a contact list. A null or
 * empty list takes the empty-state path. A non-empty list builds a TransferListAdapter, attaches
 * it to contactRecyclerView and copies the entries into fragment.items. Kind 1 starts the view
 * model's contact load. Any other kind asks for READ_CONTACTS, either through l0_2.f with
 * PermissionSettingsAction kind 1 or through the fragment's permission launcher.
 */
package contactlist.ui

import app.ui.transfer.TransferListAdapter
import android.util.Log
import com.google.android.gms.internal.play_billing.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2
import app.media.model.MediaItem
import app.ui2.ThreadCheckFunction
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

class ContactsUiHandler(
    private val fragment: ContactListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
        0 -> {
        // A null list and an empty list take the same path. rlNoFiles and ivNoFiles get i_2.U only
        // when ContextCompat.checkSelfPermission grants it for READ_CONTACTS.
        val resultList = o as List<MediaItem>?
        if (resultList == null || resultList.isEmpty()) {
            i_2.v(fragment.binding.checkBoxSelectAllContacts)
            i_2.v(fragment.binding.textView2)
            i_2.v(fragment.binding.spinKit)
            val activity = fragment.activity
            if (activity != null) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    i_2.U(fragment.binding.rlNoFiles)
                    i_2.U(fragment.binding.ivNoFiles)
                }
            }
        } else {
            // Binding updates and adapter setup run only while the fragment has a view. Even
            // without one, fragment.items is still replaced below.
            if (fragment.view != null) {
                i_2.v(fragment.binding.spinKit)
                if (resultList.isNotEmpty()) {
                    i_2.v(fragment.binding.rlNoFiles)
                    i_2.U(fragment.binding.contactRecyclerView)
                } else {
                    i_2.U(fragment.binding.rlNoFiles)
                    i_2.v(fragment.binding.contactRecyclerView)
                }

                val activity = fragment.activity
                if (activity != null) {
                    // If the constructor throws, the exception is printed and fragment.adapter
                    // keeps its earlier value, which is still the one compared and attached below.
                    try {
                        fragment.adapter = TransferListAdapter(resultList, activity, fragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The RecyclerView is given fragment.adapter whenever it holds a
                    // different adapter.
                    if (fragment.binding.contactRecyclerView.getAdapter() !== fragment.adapter) {
                        fragment.binding.contactRecyclerView
                            .setAdapter(fragment.adapter)
                    }
                }
            }
            val items = fragment.items
            // The list is replaced, not appended to, so repeated emissions don't pile up entries.
            // contactsCheckboxSync compares this size with the selection count.
            items.clear()
            if (items.containsAll(resultList)) {
                Log.i(fragment.logTag, "contactObserver: ")
            } else {
                items.addAll(resultList)
            }
            i_2.U(fragment.binding.checkBoxSelectAllContacts)
            i_2.U(fragment.binding.textView2)
            i_2.v(fragment.binding.rlNoFiles)
        }
    }
        1 -> {
            val viewModel = fragment.viewModel
            // The load is wrapped as a suspend lambda because runSafely takes a coroutine block,
            // not a plain call.
            val task: suspend CoroutineScope.() -> Unit = { viewModel.loadContactsTask() }
            // The load runs in the view model's scope through runSafely, so this call returns without
            // waiting.
            viewModel.runSafely(task)
        }
        else -> {
            val activity2 = fragment.activity
            if (activity2 != null) {
                // Nothing happens when ContextCompat.checkSelfPermission grants it or the fragment is detached.
                if (ContextCompat.checkSelfPermission(
                        activity2,
                        "android.permission.READ_CONTACTS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When a rationale should be shown, PermissionSettingsAction kind 1 is handed
                    // to l0_2.f. That action opens this app's details page in system settings.
                    // Otherwise the runtime request goes straight to permissionLauncher.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                        l0_2.f(
                            activity2,
                            PermissionSettingsAction(fragment, 1),
                            ThreadCheckFunction.INSTANCE
                        )
                    } else {
                        val launcher = fragment.permissionLauncher
                        launcher.launch("android.permission.READ_CONTACTS")
                    }
                }
            }
        }
    }
    }

}
