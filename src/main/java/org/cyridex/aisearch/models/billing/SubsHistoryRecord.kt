package org.cyridex.aisearch.models.billing

/** One past purchase from Play's purchase history, listed by the debug panel. */
data class SubsHistoryRecord(
    val productId: String,
    val purchaseTime: Long,
)
