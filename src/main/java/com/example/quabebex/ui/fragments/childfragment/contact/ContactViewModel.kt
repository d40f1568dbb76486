/*
 * Loads contacts on the IO dispatcher through queryContacts, and offers LiveData holders for the
 * contact items, a loading flag and a completion flag. The view model keeps a content observer
 * that onCleared unregisters from the application's content resolver. The companion holds the
 * Contacts and Phone content URIs from ContactsContract for shared use.
 */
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
import app.media.model.ContactInfo
import app.media.model.MediaItem
import contactlist.ui.queryContacts
import kotlin.jvm.internal.Ref

class ContactViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    companion object {
        /**
         * These are the standard ContactsContract content URIs, and they are shared by every
         * instance through the companion.
         */
        val contactsUri: Uri = ContactsContract.Contacts.CONTENT_URI
        val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    }

    var contentObserver: ContentObserver? = null
    val contactsLiveData: MutableLiveData<ArrayList<MediaItem>?> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** Set when the contacts provider reports a change. */
    val isCompleted: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun loadContacts(): ArrayList<ContactInfo> {
        // The ObjectRef wrapper lets queryContacts replace the list itself, not only add to it;
        // because element starts as an empty list, the result is empty if nothing is put there.
        val results = Ref.ObjectRef<ArrayList<ContactInfo>>().apply { element = ArrayList() }
        withContext(Dispatchers.IO) {
            // The list is replaced by the one read on the background thread: one ContactInfo per
            // contact, holding its vCard item.
            queryContacts(results)
        }
        // Read after withContext returns, so it holds whatever queryContacts left in element on
        // the IO thread.
        return results.element
    }
}
