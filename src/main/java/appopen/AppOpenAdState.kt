/*
 * Keeps no ad of its own: appOpenAd reads and writes AdListenerHolder.appOpenAd, so both names
 * always see the same ad. canShowAd starts true.
 */
package appopen

import app.client.AdListenerHolder
import com.google.android.gms.internal.ads.ob_2

/** The splash app-open ad state; the ad itself is the one AdListenerHolder caches. */
object AppOpenAdState {
    var appOpenAd: ob_2?
        get() = AdListenerHolder.appOpenAd
        set(value) {
            AdListenerHolder.appOpenAd = value
        }

    /** Whether the cached ad may be shown on the splash. */
    var canShowAd = true
}
