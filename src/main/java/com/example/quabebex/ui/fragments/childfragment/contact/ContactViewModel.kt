package com.example.quabebex.ui.fragments.childfragment.contact

import android.app.Application
import android.database.ContentObserver
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    companion object {
        val contactsUri: Uri = ContactsContract.Contacts.CONTENT_URI
        val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    }

    var contentObserver: ContentObserver? = null
    val contactsLiveData: MutableLiveData<ArrayList<String>?> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only an observer stored in contentObserver is unregistered. When none was set, nothing
     * happens.
     */
    override fun onCleared() {
        super.onCleared()
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun loadContacts(): ArrayList<String?> {
        var results = ArrayList<String?>()
        withContext(Dispatchers.IO) {
            // The list is replaced by the one read on the background thread
            val names = ArrayList<String?>()
            // When query returns null, results stays an empty list. use closes the cursor even if
            // reading throws.
            getApplication<Application>().contentResolver.query(
                contactsUri, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Index 0 is DISPLAY_NAME, the only column in the projection. A contact with
                    // no name is kept as a null entry.
                    names.add(cursor.getString(0))
                }
            }
            results = names
        }
        return results
    }
}
