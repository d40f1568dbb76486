/*
 * Looks up the navigation back stack entry for a destination id in the NavController that hosts a
 * given fragment, returned as Any from a no-argument function. invoke calls getRequestManager, and
 * the lookup repeats on every call, with no result cached.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

/**
 * resId must name a destination that is on the back stack when invoke runs, not only when this
 * object is built.
 */
final class RequestManagerSupplier(
    private final val fragment: Fragment,
    private final val resId: Int,
    private final val kind: Int,
) : Function0<Any> {

    /**
     * Every kind runs the same call: NavHostFragment.findNavController(fragment), then getBackStackEntry with resId. kind never changes the
     * result.
     */
    final fun getRequestManager(): NavBackStackEntry {

        when (kind) {
            1 -> {
                // findNavController searches fragment and its parents for a NavHostFragment, so it
                // throws IllegalStateException when fragment sits outside any navigation host.
                val requestManager = NavHostFragment.findNavController(fragment)
                // getBackStackEntry throws IllegalArgumentException if no entry for resId is on
                // the back stack, for example after that destination was popped.
                return requestManager.getBackStackEntry(resId)
            }

            3 -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }

            5 -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }

            0 -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }

            4 -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }

            2 -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }

            else -> {
                val requestManager = NavHostFragment.findNavController(fragment)
                return requestManager.getBackStackEntry(resId)
            }
        }
    }

    /**
     * Every branch returns the same entry from getRequestManager, and exceptions from the lookup
     * reach the caller unchanged.
     */
    public override fun invoke(): Any {

        when (kind) {
            1 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            3 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            5 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            0 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            4 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            2 -> {
                val requestManager = getRequestManager()
                return requestManager
            }

            else -> {
                val requestManager = getRequestManager()
                return requestManager
            }
        }
    }
}
