/** Stand-in for Room's invalidation observer (internal view): a remote observer lives in another process. */
package app.database;

public interface TableObserver {
    boolean isRemote();
}
