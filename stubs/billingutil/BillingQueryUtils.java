/** Stand-in for Play Billing's list helper (renamed; not served here). */
package billingutil;

import java.util.Collections;
import java.util.List;

public final class BillingQueryUtils {
    private BillingQueryUtils() {
    }

    /** An unmodifiable one-item list. */
    public static <T> List<T> immutableListOf(T item) {
        return Collections.singletonList(item);
    }
}
