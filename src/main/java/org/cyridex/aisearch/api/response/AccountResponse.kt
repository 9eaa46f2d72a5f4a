/*
 * Serializable account payload with an id and a username, both non-null strings.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
    val id: String,
    val username: String,
)
