/*
 * Pairs a server time with an elapsed-time reading that must be positive.
 */
package org.cyridex.aisearch.api.model

data class ServerTimeData(
    val serverTime: Long,
    val elapsedRealTimeMs: Long
) {
    init {
        require(elapsedRealTimeMs > 0L) { "elapsedRealTimeMs must be greater then 0" }
    }
}
