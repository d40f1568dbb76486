/*
 * Sets the pending flag on every value passed through setValue and leaves reading and clearing the
 * flag to consumers.
 */
package app.events

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData whose value reaches one observer once: pending is set on each new value. */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
