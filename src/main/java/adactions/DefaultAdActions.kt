/*
 * Gives callers a shared lambda that does nothing, for places that need an ad-dismissal callback.
 */
package adactions

/** Default ad actions: an app-open ad dismissal with nothing more to do. */
object DefaultAdActions {
    val onAdDismissed: () -> Unit = {}
}
