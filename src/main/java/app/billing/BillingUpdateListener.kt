package app.billing

import H4.b_2
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Listener for Google Play Billing purchase updates.
 *
 * Successful purchases, already owned items and developer errors are passed on to [manager];
 * other response codes are ignored.
 *
 * @property manager The [BillingManager] that handles the updates
 */
class BillingUpdateListener(
    val manager: BillingManager
) : PurchasesUpdatedListener, b_2 {

    override fun a(
        billingResult: BillingResult
    ) {
        // The result is not acted on.
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: List<Purchase>?
    ) {
        val message = result.debugMessage

        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // purchases may be null here and is passed unchanged; isRestore = false marks them
                // as new purchases.
                manager.processPurchases(purchases, viaRestore = false)
            }

            BillingResponseCode.USER_CANCELED -> {
                // User canceled the purchase flow
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The purchases argument is not used for this code; the manager refreshes instead.
                manager.refresh()
            }

            BillingResponseCode.DEVELOPER_ERROR -> {
                // debugMessage is used only in this report; other codes ignore it.
                manager.reportError("Billing developer error: $message")
            }

            else -> {
                // Other response codes are ignored
            }
        }
    }
}
