/*
 * Two process-wide flags, both false at start, set and read elsewhere.
 */
package app.state

/** Set when a free user leaves a finished Wi-Fi Direct transfer: the app-open ad and back handling may follow. */
object AppFlags {
    @JvmField
    var appopn = false

    @JvmField
    var backpress = false
}
