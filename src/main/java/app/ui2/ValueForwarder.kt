/*
 * Observer that passes each observed value straight to a wrapped function. It exposes that
 * function through FunctionAdapter, so equality and hashing follow the callback rather than the
 * wrapper instance.
 */
package app.ui2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueForwarder constructor(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
                    callback.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> {
                    return callback
    }
    // Two forwarders are equal when they wrap the same callback.
    override fun equals(other: Any?): Boolean {
                    return other is Observer<*> && other is FunctionAdapter &&
                            callback == (other as ValueForwarder).callback
    }
    /**
     * Hashes the callback so it stays consistent with equals.
     */
    override fun hashCode(): Int {
                    return callback.hashCode()
    }
}
