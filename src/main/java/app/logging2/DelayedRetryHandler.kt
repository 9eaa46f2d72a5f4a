package app.logging2

import app.billing.BillingManager
import app.billing.QueryAllProductsContinuation
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The billing connection's answer (kind 21): once connected, the listings and purchases are
 * loaded; a lost connection is tried again after a delay.
 */
class DelayedRetryHandler(
    private val manager: BillingManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.scope.launch { QueryAllProductsContinuation(manager) }
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.scope.launch {
            delay(RETRY_DELAY_MS)
            manager.billingClient.startConnection(this@DelayedRetryHandler)
        }
    }

    private companion object {
        const val RETRY_DELAY_MS = 3_000L
    }
}
