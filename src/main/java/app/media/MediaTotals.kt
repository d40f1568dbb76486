/*
 * Shared, mutable byte totals; @JvmField exposes them to Java as plain static fields.
 */
package app.media

/** Byte totals of the last audio, image and video scans of the phone-clone summary. */
object MediaTotals {
    @JvmField
    var audioSize: Long = 0L

    @JvmField
    var imageSize: Long = 0L

    @JvmField
    var videoSize: Long = 0L
}
