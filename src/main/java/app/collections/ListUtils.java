/*
 * Non-instantiable holder that lets Java code call Kotlin's toSet, which drops duplicates and
 * keeps first-seen iteration order.
 */
package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection conversions for Java callers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Iterable.toSet(). */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
