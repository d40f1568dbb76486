package se;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection functions as R8 merged them.
 */
public final class s_2 {
    private s_2() {
    }

    /** Iterable.toSet(). */
    public static <T> Set<T> v1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** collection.contains(element). */
    public static boolean J0(Object element, Collection<?> collection) {
        return collection.contains(element);
    }

    /** list.firstOrNull(). */
    public static <T> T R0(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
