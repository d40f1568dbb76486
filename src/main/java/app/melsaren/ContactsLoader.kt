/*
 * Reads every row of the phone-number table through the application's content resolver and turns
 * each row into a contacts-type MediaItem. Each item carries the display name, the number and a
 * vCard URI built from the lookup key. The whole list then goes to UpdateListCoroutine on the main
 * dispatcher. The query and the row loop run on whatever dispatcher calls this suspend function;
 * only the hand-off switches threads.
 */
package app.melsaren

import android.net.Uri
import android.provider.ContactsContract
import app.media.model.MediaItem
import app.transfer.FileType
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ContactsLoader {
    internal suspend fun ContactsLoader(viewModel: MelsaRenViewModel) {
        val contactsData: MutableList<MediaItem> = ArrayList()
        // With a null projection, selection and sort order, every column of every phone row comes
        // back in the provider's default order, so a contact with two numbers yields two items.
        val cursor = viewModel.getApplication<MainApplication>().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null
        )
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                // A failure on one row, such as a null value assigned to a non-null String, is
                // printed and that row is skipped so the remaining rows still load.
                try {
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.NAME_RAW_CONTACT_ID))
                    val name: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val phone: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val lookupKey: String? =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                    // A null lookup key is passed to withAppendedPath as it stands.
                    val uri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_VCARD_URI,
                        lookupKey
                    )
                    contactsData.add(
                        MediaItem(0L, name.orEmpty(), uri, null, null, null, null, null, null, null, phone.orEmpty(), null, "", FileType.FILE_CONTACTS)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Closed after the loop whether or not it had rows; an empty or null cursor still
        // publishes an empty list below.
        if (cursor != null) {
            cursor.close()
        }
        withContext(Dispatchers.Main) {
            UpdateListCoroutine(viewModel, contactsData, null).invoke(this, null)
        }
    }
}
