/*
 * Subclasses Kotlin's Lambda with arity zero so it can stand wherever a () -> Unit is expected;
 * invoke just delegates to action.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

/** Runs the action it wraps (kind 10: after the interstitial's close; 11: as its callback). */
class ChainedAction(private val action: () -> Unit, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
