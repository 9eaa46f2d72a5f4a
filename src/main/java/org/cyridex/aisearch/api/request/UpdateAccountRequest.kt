/*
 * Carries only a username for an account update, marked Serializable.
 */
package org.cyridex.aisearch.api.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountRequest(
    val username: String
)
