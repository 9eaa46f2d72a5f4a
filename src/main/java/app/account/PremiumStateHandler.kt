/*
 * Reports premium state to analytics as user properties. Every emitted state sets
 * subscription_status. Premium states whose product id is known also set product_id, in a second,
 * separate send.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumStateHandler(
    private val viewModel: AccountViewModel,
) : FlowCollector<PremiumState> {
    override suspend fun emit(value: PremiumState) {
        val presenter = viewModel.amplitude
        // Any state other than PremiumState.Premium is sent as free.
        val isPremium = value is PremiumState.Premium
        UserPropertiesSender.send(
            presenter.amplitude,
            EventParams(27).apply { put("subscription_status", if (isPremium) "paid" else "free") },
        )

        if (value is PremiumState.Premium) {
            // Nothing is sent for product_id when either productInfo or its productId is null.
            val productId = value.productInfo?.productId
            if (productId != null) {
                UserPropertiesSender.send(
                    viewModel.amplitude.amplitude,
                    EventParams(27).apply { put("product_id", productId) },
                )
            }
        }
    }
}
