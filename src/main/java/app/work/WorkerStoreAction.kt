package app.work

import androidx.work.CoroutineWorker

final class WorkerStoreAction(
    private final val initialStore: FutureHolder,
    private final val worker: CoroutineWorker,
) {

    /**
     * This always throws IllegalStateException before the store is touched.
     */
    suspend final fun run() {
        val store = initialStore
        // The worker provides no foreground info, so the result is never stored.
        val foregroundInfo: Nothing = throw IllegalStateException("Not implemented")
        store.future.i(foregroundInfo)
    }
}
