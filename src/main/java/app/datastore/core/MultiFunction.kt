/*
 * Supplies a serializable two-argument comparator over media items. It is typed as Any, so it can
 * be passed around as a plain function object.
 */
package app.datastore.core

import app.media.model.MediaItem
import java.io.Serializable

/** Comparison functions over media items, handed to FunctionComparator. */
object MultiFunction {
    /** Orders media items by ascending byte size; an unknown size sorts first. */
    @JvmField
    val SIZE_COMPARATOR_ALT: Serializable = SizeComparator()

    private class SizeComparator : (Any?, Any?) -> Int, Serializable {
        // Both arguments must be MediaItem, or the cast throws ClassCastException; compareValues
        // places a null size before any number.
        override fun invoke(first: Any?, second: Any?): Int =
            compareValues((first as MediaItem).size, (second as MediaItem).size)
    }
}
