/*
 * These are process-wide mutable slots with no synchronisation. adShowCallback defaults to a
 * no-op, so calling it before assignment does nothing.
 */
package app.ads.callbacks

import app.ads2.AdVisibilityListener

/** Shared ad callback slots: what runs after an interstitial closes (AdManager clears it once used), and after the onboarding ad. */
object AdCallbacks {
    var onAdDismissed: AdVisibilityListener? = null

    /** Runs once the onboarding screen's ad is over; nothing more is needed there. */
    var adShowCallback: () -> Unit = {}
}
