/*
 * Decides whether the connection-type screen shows a native ad. A stored subscription plan hides
 * the ad template. Otherwise a preference flag chooses between observing the shared secondary
 * native ad and hiding the template.
 */
package androidconnection.ui

import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.AndroidConnectionTypeFragment
import app.ads2.AdmobNativeAds
import app.handlers.UiCallback
import app.ui2.ValueForwarder
import kotlin.jvm.internal.hideView
import kotlin.jvm.internal.makeInvisibleCompat
import kotlin.jvm.internal.makeVisible

fun AndroidConnectionTypeFragment.showSubscriptionNativeAd() {
    activity?.run {
        // Branches are tried in order, and only the first match runs.
        when {
            // Matching is case-sensitive, so "Monthly" matches no plan. If prefUtil is null,
            // equals on the null string returns false, and so does the flag check, so the else
            // branch hides the template.
            prefUtil?.getString("subsPlan").equals("monthly", ignoreCase = false) -> {
                (this as MainActivity).binding?.adTemplateView?.hideView()

            }
            // This check reads the key "subsPlan1", not "subsPlan" like the other plan checks.
            prefUtil?.getString("subsPlan1").equals("lifetime", ignoreCase = false) -> {
                (this as MainActivity).binding?.adTemplateView?.hideView()

            }
            prefUtil?.getString("subsPlan").equals("halfyear", ignoreCase = false) -> {
                (this as MainActivity).binding?.adTemplateView?.hideView()

            }
            prefUtil?.getString("subsPlan").equals("year", ignoreCase = false) -> {
                (this as MainActivity).binding?.adTemplateView?.hideView()
            }
            // The flag defaults to true when it was never stored, so with no plan set this branch
            // is reached.
            prefUtil?.getBoolean("CAN_SHOW_NATIVE_SELECT_MODE", true) == true -> {
                (this as MainActivity).binding?.adLoaderLayout?.makeVisible()
                (this as MainActivity).binding?.adTemplateView?.makeInvisibleCompat()
                // The fragment is passed as the observer's owner, replacing any observer it added earlier.
                AdmobNativeAds.secondaryNativeAd.removeObservers(this@showSubscriptionNativeAd)
                AdmobNativeAds.secondaryNativeAd.observe(this@showSubscriptionNativeAd, ValueForwarder(2, UiCallback(7,
                    this@showSubscriptionNativeAd, this)
                ))
            }


            else -> {
                (this as MainActivity).binding?.adTemplateView?.hideView()
            }
        }
    }
}
