/*
 * Flattens the media items of every entry that loadContacts returns into one list and sorts it by
 * display name. It then publishes the list through contactsLiveData.
 */
package contactlist.ui

import android.app.Application
import android.provider.ContactsContract
import app.media.model.MediaItem
import app.datastore.core.CallbackDispatcher
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import extensions.observeChanges

suspend fun ContactViewModel.loadContactsTask() {
    val list = arrayListOf<MediaItem>()

    loadContacts().map { list.addAll(it.medias as List<MediaItem>) }
    list.sortWith(compareBy { it.displayName })
    // setValue, unlike postValue, must be called on the main thread.
    contactsLiveData.value = list

    // The observer on phone data is registered only once per ViewModel. Later calls just reload
    // and republish.
    if (contentObserver == null) {
        contentObserver = getApplication<Application>().contentResolver.observeChanges(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CallbackDispatcher(this, 9)
        )
    }
}
