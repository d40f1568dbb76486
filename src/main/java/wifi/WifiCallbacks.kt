/*
 * Through @JvmField, Java callers read ACTION_11 as a plain static field, without a getter.
 */
package wifi

/** Shared callbacks of the Wi-Fi Direct screens; ACTION_11 is the one that does nothing. */
object WifiCallbacks {
    @JvmField
    val ACTION_11: () -> Unit = {}
}
