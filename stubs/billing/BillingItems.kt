/** Stand-in for Play Billing's product details and their response listener under the names the paywall activity uses (not served here). */
package billing

import app.ui.theme.ProductDetailsItem

typealias BillingItem = ProductDetailsItem

interface ItemsCallback {
    fun onItems(list: ArrayList<BillingItem>?)
}
