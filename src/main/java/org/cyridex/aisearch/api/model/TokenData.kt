/*
 * Holds an authorization token and its expiry instant. An empty token, or an expiry at or before
 * the Unix epoch, is rejected.
 */
package org.cyridex.aisearch.api.model

import java.time.Instant

data class TokenData(
    val token: String,
    val expiration: Instant
) {
    init {
        require(
            token.isNotEmpty()
        ) { "token must never be empty string" }
        require(
            expiration > Instant.EPOCH
        ) { "expiration must be greater than Instant.EPOCH" }
    }
}
