/** Stand-in for WorkManager's foreground-info runnable state (internal): the future whose value may be a CancelledFuture. */
package app.worker;

public final class WorkExecution {
    public final State future = new State();

    /** A future's current value, as AbstractFuture keeps it. */
    public static final class State {
        public volatile Object value;
    }
}
