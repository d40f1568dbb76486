/** Stand-in for a Play services shared lock (renamed; not served here). */
package app.locks;

public final class SharedLock {
}
