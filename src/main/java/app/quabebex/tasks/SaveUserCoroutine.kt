/*
 * Saves a user through a UserSaveCallable built on the repository's DAO. The callable runs
 * directly when the database is open and already inside a transaction; otherwise it switches to a
 * coroutine dispatcher wrapped around the database's transaction executor.
 */
package app.quabebex.tasks

import callables.UserSaveCallable
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.viewmodels.MainViewModel
import image.handler.DispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun saveUser(model: MainViewModel, user: SmartSwitchUser) {

    val dao = model.repository.appDao as DispatcherHolder
    val callable = UserSaveCallable(2, dao, user)

    val db = dao.provider

    if (db.isOpen && db.inTransaction()) {
        callable.call()  // Already inside a transaction, reuse it
    } else {
        // Run on the database's shared transaction dispatcher
        withContext(
            db.backingFieldMap.getOrPut("TransactionDispatcher") {
                db.transactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        ) { callable.call() }
    }
}
