/*
 * Reacts to values from flows watched by AppStateObserver, and the constructor's kind picks the
 * reaction. Kind 0 treats each value as an AppState and sends an event through the billing store's
 * remote error logger. Any other kind treats it as PurchaseInfo and posts an outer-purchase
 * notification.
 */
package app.account

import app.auth.BillingStore
import app.core2.NotificationHelper
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.notification.NotificationType

internal class AppEventHandler(private val owner: AppStateObserver, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the flow delivers anything but an AppState, so kind must
                // match the flow this collector is attached to.
                val state = value as AppState
                (owner.billing as BillingStore).remoteErrorLogger.sendEvent()
            }

            else -> {
                // The notification id 8001 and the channel, title and description keys are fixed
                // literals.
                val info = value as PurchaseInfo
                (owner.notifications as NotificationHelper)
                    .showNotification(
                        NotificationType.OUTER_PURCHASE,
                        "OUTER_PURCHASE_CHANNEL_ID",
                        8001,
                        "NOTIFICATION_OUTER_SUBSCRIPTION_ACTIVATED_TITLE",
                        "NOTIFICATION_OUTER_SUBSCRIPTION_ACTIVATED_DESC",
                    )
            }
        }
    }
}
