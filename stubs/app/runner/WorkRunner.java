/** Stand-in for WorkForegroundRunnable's state (internal to WorkManager): its future and the worker asked for foreground info. */
package app.runner;

import androidx.work.ListenableWorker;

import app.worker.WorkExecution;

public final class WorkRunner {
    public final WorkExecution.State future = new WorkExecution.State();
    public final ListenableWorker worker;

    public WorkRunner(ListenableWorker worker) {
        this.worker = worker;
    }
}
