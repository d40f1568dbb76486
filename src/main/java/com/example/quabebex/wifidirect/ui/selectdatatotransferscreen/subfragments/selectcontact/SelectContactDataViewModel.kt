/*
 * Reads phone numbers from the contacts provider, sorted by display name, into a list of
 * serializable contact entries. It then publishes that list through a state flow that starts as
 * null. Each call rebuilds the list from scratch. Numbers are compared after removing spaces, and
 * only the first row for a number is kept, which is the alphabetically earliest name.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow

class SelectContactDataViewModel : ViewModel() {
    data class AllContactDataModel(
        var id: String? = null,
        var name: String? = null,
        var mobileNumber: String? = null
    ) : Serializable

    /**
     * Replaced by a new list on each load; the flow is then given this same list instance, not a
     * copy.
     */
    var contactList: ArrayList<AllContactDataModel> = arrayListOf()
    private val PROJECTION: Array<String> = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /**
     * Null until the first load finishes; ContactListCollector treats null the same as an empty
     * list.
     */
    var mContactList = MutableStateFlow<ArrayList<AllContactDataModel>?>(null)

    fun getMeAllContactData(context: Context) {
        contactList = arrayListOf()
        val contentResolver: ContentResolver = context.contentResolver

        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PROJECTION,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )
        // A null cursor adds nothing, but the empty list is still published at the end.
        if (cursor != null) {
            // Numbers already added, with spaces removed, so each number appears only once
            val hashSet = HashSet<String>()
            cursor.use { cursors ->
                val nameIndex =
                    cursors.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex =
                    cursors.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val idIndex =
                    cursors.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

                while (cursors.moveToNext()) {
                    // A row that throws while being read is dropped silently, and the loop moves
                    // on to the next row.
                    try {
                        val name = cursors.getString(nameIndex) ?: ""
                        val phoneNumber = cursors.getString(numberIndex) ?: ""
                        val id = cursors.getString(idIndex) ?: ""
                        // Only spaces are removed, so "+1 555 0100" becomes "+15550100".
                        // "555-0100" and "5550100" still count as different numbers.
                        val extractedNo: String = phoneNumber.replace(" ", "")
                        if (!hashSet.contains(extractedNo)) {
                            contactList.add(
                                AllContactDataModel(
                                    id = id,
                                    name = name,
                                    mobileNumber = extractedNo
                                )
                            )
                            hashSet.add(extractedNo)
                            Log.d("hvy", "onCreaterrView  Phone Number: name = $name No = $extractedNo")
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // Setting a new list instance makes the state flow emit it to collectors.
        mContactList.value = contactList
    }
}
