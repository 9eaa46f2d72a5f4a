/*
 * Serializable request body that carries a purchase's type, order ID, token and product ID under
 * snake_case JSON keys.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthServerRequest(
    @SerialName("purchase_type") val purchaseType: PurchaseType,
    @SerialName("order_id") val orderId: String,
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("product_id") val productId: String
){
    @Serializable
    enum class PurchaseType {
        /**
         * Each constant is written as the lowercase string given here, not as its Kotlin name.
         */
        @SerialName("subscription")
        SUBSCRIPTION,

        @SerialName("inapp")
        IN_APP,
    }
}
