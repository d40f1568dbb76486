/*
 * Returns the ViewModelStore of a lazily resolved navigation back stack entry from a no-argument
 * function. invoke goes through getViewModelStore, and every kind value reads the same store.
 */
package app.fragment2

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

final class BackStackEntrySupplier(
    private final val backStackEntry: Lazy<NavBackStackEntry>,
    private final val kind: Int,
) : Function0<Any> {

    final fun getViewModelStore(): ViewModelStore {

        when (kind) {
            0 -> {
                // Reading value resolves the Lazy on first use, so the entry lookup waits until a
                // store is requested.
                val viewModelStore = backStackEntry.value.viewModelStore
                return viewModelStore
            }

            else -> {
                val viewModelStore = backStackEntry.value.viewModelStore
                return viewModelStore
            }
        }
    }

    public override fun invoke(): Any {

        when (kind) {
            0 -> {
                val viewModelStore = getViewModelStore()
                return viewModelStore
            }

            else -> {
                val viewModelStore = getViewModelStore()
                return viewModelStore
            }
        }
    }
}
