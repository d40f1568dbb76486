/*
 * Pairs a Uri with a flag as a value: equals compares a then b, and hashCode combines the same two
 * fields, so the two stay consistent.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val b: Boolean,
    val a: Uri
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        o as ContentUriTrigger
        return if (a != o.a) false else b == o.b
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
