/*
 * Fills any slot that needs a no-argument callback, a one-argument callback or a DigestUpdater,
 * and every method returns without effect.
 */
package androidx.lifecycle

import image.options.DigestUpdater
import java.security.MessageDigest

/**
 * R8-merged empty lambdas (kind selects the call site): the ad callbacks the paywall and splash
 * pass to AdManager, and the image options' empty digest updater. None does anything.
 */
class g1_2(kind: Int = 0) : () -> Unit, (Any?) -> Unit, DigestUpdater {
    override fun invoke() {
    }

    override fun invoke(p1: Any?) {
    }

    /**
     * Adds nothing to the digest, so the key bytes and the object never change the resulting hash.
     */
    override fun updateDigest(key: ByteArray, `object`: Any?, messageDigest: MessageDigest) {
    }
}
