/** Stand-in for AbstractFuture's cancellation marker (package-private in WorkManager's futures). */
package app.futures;

public final class CancelledFuture {
    public final boolean interrupted;

    public CancelledFuture(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
