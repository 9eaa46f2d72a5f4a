/*
 * Serializable request body that sends an anonymous token under the JSON key anonymous_token.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    @SerialName("anonymous_token") val anonymousToken: String,
)
