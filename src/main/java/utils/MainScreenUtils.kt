/*
 * Top-level dashboard helpers: hideView, makeVisibleCompat, the click listener and navigateTo hand
 * their work to i_2, safeNavigate guards against unknown or repeated actions, and
 * getAdaptiveAdSize works out the banner size from the container's width.
 */
package utils

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManager
import kotlin.jvm.internal.i_2

/** The dashboard's banner, kept while it is shown. */
var bannerAdView: AdView? = null

/** The review manager of the last in-app review request. */
var reviewManager: ReviewManager? = null

fun hideView(view: View) = i_2.v(view)

fun makeVisibleCompat(view: View) = i_2.U(view)

/** Debounced click listener that logs eventName when a click is accepted. */
fun View.setClickListenerWithDefaults(eventName: String? = null, context: Context? = null, listener: (View) -> Any?) =
    i_2.J(this, eventName, context, listener, 0)

/** Follows directions only when the current destination or the graph knows the action and its target is not already shown. */
fun NavController.safeNavigate(directions: NavDirections) {
    // The current destination's actions are tried first, then the graph's own, so an action
    // declared on the graph is found from any screen; a null current destination falls through to
    // the graph.
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    // A second call whose target is already the current destination does nothing, so a double tap
    // does not open the screen twice.
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(directions)
    }
}

/** Navigates by action id with arguments, only when the current destination knows the action. */
fun NavController.navigateTo(actionId: Int, args: Bundle?) = i_2.F(this, actionId, args, 0)

/** An anchored adaptive banner size as wide as the container (or the screen before layout). */
fun getAdaptiveAdSize(container: View, context: Context?): AdSize {
    val ctx = context ?: container.context
    val metrics = ctx.resources.displayMetrics
    // Before layout the container's width is 0, so the display width is used instead.
    val widthPixels = if (container.width > 0) container.width.toFloat() else metrics.widthPixels.toFloat()
    // Pixels become density-independent units: 1080 px at density 2.75 gives 392, with the
    // fraction cut off.
    val adWidth = (widthPixels / metrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidth)
}
