/*
 * Builds a ViewModelProvider.Factory from the fragment's activity and a lazily resolved back stack
 * entry, and returns it from a no-argument function typed Any. invoke calls getDefaultFactory, and
 * both kind branches make the same FileCategories.createFactory call.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.di.FileCategories

final class ViewModelProviderSupplier(
    private final val fragment: Fragment,
    private final val backStackEntry: Lazy<NavBackStackEntry>,
    private final val kind: Int,
) : Function0<Any> {

    final fun getDefaultFactory(): ViewModelProvider.Factory {

        when (kind) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and backStackEntry.value resolves the Lazy here on first use.
                val activity = fragment.requireActivity()
                val factory = FileCategories.createFactory(activity, backStackEntry.value)
                return factory
            }

            else -> {
                val activity = fragment.requireActivity()
                val factory = FileCategories.createFactory(activity, backStackEntry.value)
                return factory
            }
        }
    }

    public override fun invoke(): Any {

        when (kind) {
            0 -> {
                val factory = getDefaultFactory()
                return factory
            }

            else -> {
                val factory = getDefaultFactory()
                return factory
            }
        }
    }
}
