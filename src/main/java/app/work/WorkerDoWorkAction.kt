/*
 * Runs the worker's doWork and passes its result to worker.x.i, or any thrown Throwable to
 * worker.x.j.
 */
package app.work

import androidx.work.CoroutineWorker

final class WorkerDoWorkAction(
    private final val worker: CoroutineWorker,
) {

    suspend final fun run() {
        try {
            val result = worker.doWork()
            worker.x.i(result)
        } catch (e: Throwable) {
            worker.x.j(e)
        }
    }
}
