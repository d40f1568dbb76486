/*
 * Routes billing callbacks for the subscriptions screen back into SubscriptionsFragment, with the
 * constructor's type choosing which path each callback takes. Product detail results must have a
 * zero response code and a non-empty list. They then go to a price coroutine, or else to one of
 * the message helpers. Each of these is launched on the main dispatcher in the fragment's
 * lifecycleScope. Loaded products are appended to one of the fragment's two lists. Purchase
 * results are mapped to a plan string and saved under the subsPlan preference.
 */
package app.premium.subscriptions

import app.ui.theme.BillingFlowResult
import app.ui.theme.ProductDetailsCallback
import app.ui.theme.ProductDetailsItem
import app.ui.theme.ProductListCallback
import app.ui.theme.PurchasesCallback
import com.android.billingclient.api.Purchase
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * type 0 selects PriceUpdateCoroutine and the productDetails list, and type 1 selects
 * SinglePriceCoroutine and productIds. Any other value takes SinglePriceCoroutine in
 * onProductDetailsResult but productDetails in onProductsLoaded, because the two methods test type
 * differently.
 */
class BillingCallbacks(private val fragment: SubscriptionsFragment, private val type: Int) : ProductDetailsCallback, ProductListCallback, PurchasesCallback {
    override fun onProductDetailsResult(billingResult: BillingFlowResult, list: ArrayList<*>?) {
        val fragment = fragment
        when (type) {
            0 -> {
                // A response code of 0 counts as success. Any other code goes straight to the
                // error message, and the list is never read.
                if (billingResult.responseCode == 0) {
                    if (list != null && list.size > 0) {
                        // PriceUpdateCoroutine builds the coroutine, which is cast to a suspend
                        // block and gets the whole non-empty list. A null or empty list falls
                        // through to the not-found message below.
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = PriceUpdateCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit)
                        return
                    }
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        ItemNotFoundSnackbar(fragment)
                    }
                    return
                }
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ErrorSnackbar(fragment)
                }
                return
            }
            else -> {
                if (billingResult.responseCode == 0) {
                    if (list != null && list.size > 0) {
                        // Same shape as the type 0 path, but SinglePriceCoroutine handles the list
                        // and the Wrapped helpers report the failures.
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = SinglePriceCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit)
                        return
                    }
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        ItemNotFoundWrappedSnackbar(fragment)
                    }
                    return
                }
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ErrorWrappedSnackbar(fragment)
                }
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onProductsLoaded(list: ArrayList<*>?) {
        if (type != 1) {
            // Each element is cast to ProductDetailsItem and added to what is already there. The
            // fragment's list is read again for every item, and the item is skipped while that
            // list is null.
            for (item in list as ArrayList<ProductDetailsItem>) {
                val products = fragment.productDetails
                if (products != null) {
                    products.add(item)
                }
            }
            return
        }
        // Only type 1 lands here, adding the same items to fragment.productIds instead.
        for (item2 in list as ArrayList<ProductDetailsItem>) {
            val ids = fragment.productIds
            if (ids != null) {
                ids.add(item2)
            }
        }
    }

    // Stores the plan that matches the first product id of each purchase
    override fun onPurchasesResult(billingResult: BillingFlowResult, list: List<Purchase>) {
        if (billingResult.responseCode != 0) {
            return
        }
        // An empty purchase list clears the saved plan to an empty string, so no earlier plan
        // stays in preferences.
        if (list.isEmpty()) {
            fragment.getPrefUtil().putString("subsPlan", "")
            return
        }
        for (purchase in list) {
            // Only the element at index 0 is read. The nullable cast lets a null entry be skipped
            // instead of matched.
            val sku = purchase.a().get(0) as String?
            if (sku != null) {
                // Ids other than these three leave the preference untouched. When several
                // purchases match, the last one wins: sswitch_monthly then sswitch_yearly leaves
                // year stored.
                when (sku) {
                    "sswitch_monthly" -> {
                        fragment.getPrefUtil().putString("subsPlan", "monthly")
                    }
                    "sswitch_six_months" -> {
                        fragment.getPrefUtil().putString("subsPlan", "halfyear")
                    }
                    "sswitch_yearly" -> {
                        fragment.getPrefUtil().putString("subsPlan", "year")
                    }
                }
            }
        }
    }
}
