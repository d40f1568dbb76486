package contactlist.ui

import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

fun ContactViewModel.runSafely(block: suspend CoroutineScope.() -> Unit) {
    contactsScope.launch {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is rethrown. Cancellation is the normal way a coroutine stops and is not
            // logged, while every other exception goes to ErrorLogger.
            when (e) {
                is CancellationException -> {}
                else -> ErrorLogger.log(e)
            }
        }
    }
}
