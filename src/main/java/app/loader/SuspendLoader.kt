/*
 * Suspending load that decodes the source with the decoder the holder has at call time.
 */
package app.loader

import app.source.DecodeSource

class SuspendLoader(private val holder: BundleHolder, private val source: DecodeSource) {
    suspend fun load(): Any? {
        val decoder = holder.decoder
        return decoder.decode(source)
    }
}
