/*
 * Kept in a static field, so the value lasts only as long as the process.
 */
package flags

/** App-wide one-shot flags: the dashboard opens the paywall on its next resume while this is set. */
object AppFlags {
    @JvmField
    var openSubscriptionsOnResume: Boolean = false
}
