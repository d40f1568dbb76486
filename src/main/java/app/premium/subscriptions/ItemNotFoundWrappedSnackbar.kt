/*
 * Resolves the rootLayout through the fragment's MainActivity binding. It gives i_2.M that layout
 * and the R.string.item_not_found text, stopping quietly when any link is null.
 */
package app.premium.subscriptions

import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

suspend fun ItemNotFoundWrappedSnackbar(fragment: SubscriptionsFragment) {
    val activity = fragment.activity
    if (activity != null) {
        // BillingCallbacks calls this on its non-zero type path when a successful query returns no
        // products.
        val mainActivity = activity as MainActivity?
        if (mainActivity != null) {
            val binding = mainActivity.binding
            if (binding != null) {
                val coordinatorLayout = binding.rootLayout
                if (coordinatorLayout != null) {
                    i_2.M(
                        coordinatorLayout,
                        fragment.resources.getString(R.string.item_not_found)
                    )
                }
            }
        }
    }
}
