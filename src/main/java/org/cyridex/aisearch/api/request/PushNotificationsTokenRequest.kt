/*
 * Serializable request body whose token property is written under the JSON key fcm_token.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsTokenRequest(
    @SerialName("fcm_token") val token: String,
)
