/*
 * Holds a usage-limit payload decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and parsing both timestamps as kotlinx.datetime Instants; no field has a default, so
 * each key must be present.
 */
package org.cyridex.aisearch.api.response

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LimitsResponse(
    @SerialName("available_limit")
    val availableLimit: Int,
    @SerialName("total_limit")
    val totalLimit: Int,
    @SerialName("used_limit")
    val usedLimit: Int,
    @SerialName("is_paid")
    val isPaid: Boolean,
    @SerialName("started_at")
    val startedAt: Instant,
    @SerialName("finished_at")
    val finishedAt: Instant,
)
