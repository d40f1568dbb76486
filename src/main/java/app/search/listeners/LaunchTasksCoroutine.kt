/*
 * Starts the two setup steps in the caller's scope: showProgressCoroutine on IO and
 * initSearchUiCoroutine on Main. They run concurrently with no order between them; the opt-in
 * allows naming CompletionHandlerException.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.search.listeners

import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SearchNetwork.launchTasksCoroutine(scope: CoroutineScope) {
    try {
        scope.launch(Dispatchers.IO) { showProgressCoroutine()}
        scope.launch(Dispatchers.Main) {  initSearchUiCoroutine()}
    } catch (e: CompletionHandlerException) {
        e.printStackTrace()
    }

}
