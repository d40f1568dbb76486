/*
 * Computes an anchored adaptive banner size from a view's width, converted from pixels to
 * density-independent units.
 */
package com.example.quabebex.wifidirect.utils.utilities

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import com.google.android.gms.ads.AdSize

object Common {
    //Ads Size
    fun getAdSize(activity: Activity, view: View): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val useWidth = view.width.toFloat()
        val density = outMetrics.density
        // A view not yet laid out reports width 0, so the full display width is used; e.g. 1080 px
        // at density 2.75 gives 392.
        val adWidthPixels = if (useWidth == 0f) {
            outMetrics.widthPixels.toFloat()
        } else useWidth
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
}
