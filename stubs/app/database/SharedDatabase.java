/** Stand-in for Room's multi-instance invalidation internals (not public): a database whose tracker keeps observers. */
package app.database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedDatabase {
    public final Tracker tracker = new Tracker();

    /** The observers, each with the wrapper that notifies it. */
    public static final class Tracker {
        public final Map<TableObserver, TrackedObserver> observerMap = new LinkedHashMap<>();
    }
}
