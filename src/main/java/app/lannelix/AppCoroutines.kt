/*
 * Holds one app-wide main-thread coroutine scope whose SupervisorJob keeps one failing child from
 * cancelling the rest, plus a LiveData that SafeSuspendBlock posts caught exceptions to.
 */
package app.lannelix

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutines {

    private val job = SupervisorJob()

   private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    val scope  = CoroutineScope(
        Dispatchers.Main
                + job + exceptionHandler
    )
    val liveData = MutableLiveData<Throwable>()
}
