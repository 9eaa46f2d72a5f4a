package app.account

import app.auth.BillingStore
import app.core2.NotificationHelper
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.notification.NotificationType

/**
 * The purchase collector of BillingCollectJob: kind 1 posts the "subscription activated"
 * notification for a purchase made outside the app (ValueCollector mode 28 passes only those),
 * the same notification AppEventHandler kind 1 posts.
 */
class BillingEventCollector(
    private val owner: ScreenDependencies,
    private val kind: Int,
) : FlowCollector<PurchaseInfo> {
    override suspend fun emit(value: PurchaseInfo) {
        when (kind) {
            1 -> (owner.notificationProvider as NotificationHelper).showNotification(
                NotificationType.OUTER_PURCHASE,
                "OUTER_PURCHASE_CHANNEL_ID",
                8001,
                "NOTIFICATION_OUTER_SUBSCRIPTION_ACTIVATED_TITLE",
                "NOTIFICATION_OUTER_SUBSCRIPTION_ACTIVATED_DESC",
            )
            else -> throw IllegalArgumentException("no purchase handling of kind $kind")
        }
    }
}

/** Billing's purchase events, as the billing store shares them (read-only). */
val domain.BillingRepository.productEvents get() = (this as BillingStore).productEvents2
