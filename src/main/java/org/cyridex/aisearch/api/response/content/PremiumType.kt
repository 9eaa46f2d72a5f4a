/*
 * Enumerates premium tiers, each mapped to a lowercase serialized name.
 */
package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PremiumType {
    @SerialName("free")
    FREE,

    @SerialName("premium")
    PREMIUM,

    /**
     * The serialized name contains a space, so the JSON value must match it exactly.
     */
    @SerialName("premium rewarded")
    PREMIUM_REWARDED,

    @SerialName("rewarded")
    REWARDED,

    @SerialName("shared")
    SHARED,
}
