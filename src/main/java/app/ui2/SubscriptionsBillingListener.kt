/*
 * Feeds billing callbacks into the Subscriptions screen, with kind selecting the branch. For SKU
 * details, kind 1 fills the monthly, quarterly and yearly prices, and any other kind fills the
 * lifetime price. For item lists, kind 2 appends to skuList and other kinds append to
 * purchaseList. Purchase results are saved as a plan string in prefUtil whatever the kind. A
 * response code of 0 is taken as success; a failure or an empty list passes an error string and
 * the root view to i_2.M.
 */
package app.ui2

import androidx.constraintlayout.widget.ConstraintLayout
import billing.BillingItem
import billing.BillingResponse
import billing.ItemsCallback
import billing.PurchasesCallback
import billing.SkuDetailsCallback
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.example.quabebex.ui.activities.Subscriptions
import com.niam.quabebex.phonecloneapp.easytransfer.R

class SubscriptionsBillingListener constructor(
    val subscriptions: Subscriptions,
    val kind: Int,
) : SkuDetailsCallback, ItemsCallback, PurchasesCallback {
    override fun onSkuDetails(billingResult: BillingResponse, list: ArrayList<SkuDetails>?) {
                        when (kind) {
           1 -> {
               val screen = subscriptions

               val rootView: ConstraintLayout
               val errorMsg : String
               if (billingResult.responseCode == 0) {
                 if (list != null && list.size > 0) {
                   val binding = screen.binding
                   // Entries are read by position. Index 0 is shown and stored as monthly, index 1
                   // as quarterly and halfYearPrice, and index 2 as yearly. Each price is trimmed
                   // before it is shown and stored.
                   binding.priceMonthly.text = list!!.get(0).price.trim()
                   binding.priceQuarterly.text = list!!.get(1).price.trim()
                   binding.priceYearly.text = list!!.get(2).price.trim()
                   screen.monthlyPrice = list!!.get(0).price.trim()
                   screen.halfYearPrice = list!!.get(1).price.trim()
                   screen.yearPrice = list!!.get(2).price.trim()

                   // applySavedPlan runs only after all three prices are stored on the screen.
                   screen.applySavedPlan()

                   // If any subscription or the lifetime item is owned, textViewPrice stays as it
                   // is. Otherwise a yearly price of "$9.99" becomes "$9.99 " followed by the
                   // per_year string.
                   if (screen.hasAnySubscription() || screen.isLifetimePurchased()) {
                     return
                   }

                   screen.binding.textViewPrice.text = "${screen.yearPrice} ${screen.getString(R.string.per_year)}"
                   return
                 }
                 // Reached only on success with a null or empty list. This case and a failed
                 // response both set rootView and errorMsg, then fall through to the shared i_2.M
                 // call.
                 rootView = screen.binding.root
                 errorMsg = screen.resources.getString(R.string.item_not_found)
               } else {
                 rootView = screen.binding.root
                 errorMsg = screen.resources.getString(R.string.eror)
               }

               // Single exit for both error cases; every success path returns before this line.
               kotlin.jvm.internal.i_2.M(rootView, errorMsg)
             }
            else -> {
               val screen = subscriptions

               val rootView: ConstraintLayout
               val errorMsg: String
               if (billingResult.responseCode == 0) {
                 if (list != null && list.size > 0) {
                   val binding = screen.binding
                   // Only the first entry is used, stored untrimmed as lifetimePrice. This branch
                   // has no ownership check, so applySavedPlan always follows.
                   binding.priceLifeTime.text = list!![0].price
                   screen.lifetimePrice = list!![0].price
                   screen.applySavedPlan()
                   return
                 }
                 rootView = screen.binding.root
                 errorMsg = screen.resources.getString(R.string.item_not_found)
               } else {
                 rootView = screen.binding.root
                 errorMsg = screen.resources.getString(R.string.eror)
               }

               kotlin.jvm.internal.i_2.M(rootView, errorMsg)
             }
        }
    }
    override fun onItems(list: ArrayList<BillingItem>?) {
                        when (kind) {
        2 -> {
                            val screen = subscriptions
            // The list is asserted non-null, so a null list throws here. If skuList is null, the
            // safe call drops every item.
            val iterator: Iterator<BillingItem> = list!!.iterator()
            while (iterator.hasNext()) {
                screen.skuList?.add(iterator.next())
            }
        }
            else -> {
                            val screen = subscriptions
            val iterator: Iterator<BillingItem> = list!!.iterator()
            while (iterator.hasNext()) {
                // Same copy as above, into purchaseList, for every kind other than 2.
                screen.purchaseList?.add(iterator.next())
            }
        }
        }
    }
    // Stores the plan of each owned subscription, or clears it when nothing is owned.
    override fun onPurchases(billingResult: BillingResponse, list: List<Purchase>) {
                        val screen = subscriptions
        // Nothing is written for a non-zero response code, so any previously saved plan stays.
        if (billingResult.responseCode == 0) {
            if (list.isEmpty()) {
                // An empty string marks that no plan is owned.
                screen.prefUtil.putString("subsPlan", "")
            } else {
                val iterator: Iterator<Purchase> = list.iterator()
                while (true) {
                    while (iterator.hasNext()) {
                        // The first element of each purchase's a() result is matched, and values
                        // outside the three cases write nothing. With several purchases the last
                        // match wins: monthly then yearly leaves "year".
                        when (iterator.next().a().get(0) as String?) {
                            "sswitch_six_months" -> screen.prefUtil.putString("subsPlan", "halfyear")
                            "sswitch_monthly" -> screen.prefUtil.putString("subsPlan", "monthly")
                            "sswitch_yearly" -> screen.prefUtil.putString("subsPlan", "year")
                        }
                    }
                    // The outer loop never repeats; it returns as soon as the inner loop has used
                    // up the iterator.
                    return
                }
            }
        }
    }
}
