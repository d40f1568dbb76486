/*
 * Hides the ad container and loading view, then empties and destroys the shared ad view and clears
 * its reference.
 */
package app.melsaren

import banner.ViewBindings
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import extensions.hideView

fun cleanupMelsaRenBanner(fragment: MelsaRenFragment) {
    fragment.binding?.adViewContainer?.hideView()
    fragment.binding?.bannerLoading?.hideView()
    ViewBindings.currentAdView?.removeAllViews()
    ViewBindings.currentAdView?.destroy()
    // Clearing the reference after destroy keeps later callers from reusing a destroyed view.
    ViewBindings.currentAdView = null
}
