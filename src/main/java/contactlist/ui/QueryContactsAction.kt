/*
 * Reads every row of contactsUri in display_name order and builds one ContactInfo per row, holding
 * a single MediaItem with the name, vCard URI and phone number. The finished list is written into
 * the given ref.
 */
package contactlist.ui

import android.app.Application
import android.net.Uri
import android.provider.ContactsContract
import app.media.model.ContactInfo
import app.media.model.MediaItem
import app.transfer.FileType
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import kotlin.jvm.internal.Ref

/**
 * The ref serves as an output. Its element is replaced only after every row has been read. If the
 * query returns null, the not-null assertion throws NullPointerException.
 */
fun ContactViewModel.queryContacts(contactInfo: Ref.ObjectRef<ArrayList<ContactInfo>>) {
    val application = getApplication<Application>()
    val cursor =
        application.contentResolver.query(ContactViewModel.contactsUri, null, null, null, "display_name")!!
    val contacts = arrayListOf<ContactInfo>()
    // On an empty cursor moveToFirst is false, so the ref receives an empty list.
    if (cursor.moveToFirst()) {
        do {
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val name =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val hasNumber =
                cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
            val thumb =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
            val lookup =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY))
            // Appending the lookup key to CONTENT_VCARD_URI gives a URI for that single contact's
            // vCard.
            val vcardUri =
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookup)
            var number = ""
            // The second query runs only for contacts that report at least one phone number.
            // Others keep an empty string.
            if (hasNumber > 0) {
                val phoneCursor = application.contentResolver
                    .query(
                        ContactViewModel.phoneUri,
                        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                        "contact_id = ?",
                        arrayOf(id), null
                    )!!
                phoneCursor.moveToFirst()
                // Each row overwrites number, so the result is the last number returned with
                // spaces removed. For example, "12 34 56" becomes "123456".
                while (!phoneCursor.isAfterLast) {
                    val phoneNumber =
                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    number = phoneNumber.replace(" ", "")
                    phoneCursor.moveToNext()
                }

                phoneCursor.close()
            }
            // Only medias is filled in. The other ContactInfo fields stay empty strings or null.
            val contact = ContactInfo("", null, "", "", arrayListOf<MediaItem>())
            contact.medias.add(
                MediaItem(0L, name ?: "", vcardUri, null, null, null, null, null, null, null, number, null, "", FileType.FILE_CONTACTS)
            )
            contacts.add(contact)
        } while (cursor.moveToNext())
    }
    contactInfo.element = contacts
    cursor.close()
}
