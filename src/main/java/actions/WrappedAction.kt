/*
 * Each invoke runs the wrapped action once and adds no behaviour of its own.
 */
package actions

/** Runs the wrapped splash action when an app-open ad is shown (4), dismissed (5) or fails to show (6). */
class WrappedAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
