package app.handlers

import app.billing.BillingManager
import billing.model.PurchaseRecord
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

/**
 * The answer to a consume call of [purchase] (kind 9): once Play has consumed it, the purchases
 * are read again so the store drops it; a failure is reported.
 */
class ConsumeResponseHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val manager: BillingManager,
    private val purchase: PurchaseRecord,
) : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.refresh()
        } else {
            manager.reportError("Billing error: consume ${purchase.productId}: ${result.debugMessage}")
        }
    }
}
