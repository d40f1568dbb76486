/*
 * Action that asks the subscriptions fragment to query product details again. Every branch of the
 * nested when makes the same call, so the result is the same whatever the type value is.
 */
package app.premium.subscriptions

import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment

class FragmentRefreshAction(private val fragment: SubscriptionsFragment, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            // The inner when tests the same type as the outer one, so for example type 0 and type
            // 7 both reach queryProductDetails.
            0 -> when (type) {
                0 -> {
                    SubscriptionsFragment.DEFAULT_FLAG
                    fragment.queryProductDetails()
                }
                else -> {
                    SubscriptionsFragment.DEFAULT_FLAG
                    fragment.queryProductDetails()
                }
            }
            else -> when (type) {
                0 -> {
                    SubscriptionsFragment.DEFAULT_FLAG
                    fragment.queryProductDetails()
                }
                else -> {
                    SubscriptionsFragment.DEFAULT_FLAG
                    fragment.queryProductDetails()
                }
            }
        }
    }
}
