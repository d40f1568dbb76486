package contactlist.ui

import android.app.Application
import android.provider.ContactsContract
import app.media.model.MediaItem
import callbacks.ContactChangeCallback
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import comparators.MediaComparator
import extensions.observeChanges

suspend fun ContactViewModel.loadContactsTask() {
    val list = arrayListOf<MediaItem>()

    loadContacts().map { list.addAll(it.medias) }
    // The list is sorted before it is published, so observers never see it unordered.
    list.sortWith(MediaComparator(1))
    contactsLiveData.value = list

    // The content observer is registered only once. Later loads reuse it.
    if (contentObserver == null) {
        contentObserver = getApplication<Application>().contentResolver.observeChanges(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactChangeCallback(this, 9)
        )
    }
}
