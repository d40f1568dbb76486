package contactlist.ui

import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.apps.fragment.SelectionCache
import java.util.concurrent.CancellationException

fun ContactViewModel.runSafely(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is rethrown. Cancellation is the normal way a coroutine stops and is not
            // logged, while every other exception goes to the pickers' error reporter.
            when (e) {
                is CancellationException -> {}
                else -> SelectionCache.errorReporter.report(e)
            }
        }
    }
}
