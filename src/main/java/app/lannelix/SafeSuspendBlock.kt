package app.lannelix

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Runs the block and reports every failure other than cancellation through AppCoroutines.liveData.
fun SafeSuspendBlock(
    block: suspend CoroutineScope.() -> Unit,
    viewModel: FilesViewModel
): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        // Cancellation is logged but not posted, so cancelling the scope never reports an error.
        if (e !is CancellationException) {
            AppCoroutines.liveData.postValue(e)

        }
    }
}
