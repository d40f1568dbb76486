/*
 * A single mutable process-wide flag, false until some code sets it.
 */
package app.startup

/** Process-wide flag read by the phone-clone screen on resume: when set, it returns to the main screen. */
object ConfigHolder {
    @JvmField
    var openMainOnResume: Boolean = false
}
