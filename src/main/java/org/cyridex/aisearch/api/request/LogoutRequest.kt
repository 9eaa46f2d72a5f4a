/*
 * Serializable request body that sends a non-anonymous token under the JSON key
 * non_anonymous_token.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    @SerialName("non_anonymous_token") val nonAnonymousToken: String,
)
