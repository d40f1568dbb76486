/*
 * Process-wide state of the sender screen: maps keyed by file index plus running totals. The
 * broadcast handlers write it, and the list reads it.
 */
package app.search.listeners

import android.net.Uri

/**
 * What the QR sender screen shows, kept across its recreation: per file index the bytes sent
 * (progress), the size and the name; the byte and progress totals; the URIs being sent.
 */
object TransferProgress {
    /**
     * activeTransfers reads this map on every access, so it also follows a later reassignment of
     * progress.
     */
    var progress: HashMap<Int, Int> = HashMap()
    val sizes: HashMap<Int, Long> = HashMap()
    val names: HashMap<Int, String> = HashMap()
    var receivedBytes: Int = 0
    var totalProgress: Int = 0
    var fileUris: ArrayList<out Any> = ArrayList<Uri>()

    /** The files whose transfer has started, by index. */
    val activeTransfers: Map<Int, Int>
        get() = progress
}
