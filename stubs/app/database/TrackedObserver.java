/** Stand-in for Room's observer wrapper (internal): told which tables changed. */
package app.database;

public interface TrackedObserver {
    void notifyChanged(String[] tables);
}
