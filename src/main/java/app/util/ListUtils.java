/*
 * Copies a collection into a fresh ArrayList. Adding or removing on either side leaves the other
 * alone, but the elements are shared.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List copies for callers that keep a snapshot.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new ArrayList with the items, in order. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
