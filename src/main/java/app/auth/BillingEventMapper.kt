package app.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.LogHolder

/**
 * Passes on the billing store's purchase (kinds 0, 2) or restore (kinds 1, 3) events and logs
 * each one under the "Billing" tag.
 */
class BillingEventMapper(
    private val events: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        events.collect { event ->
            LogHolder.tag("Billing").logDebug(
                (if (kind % 2 == 0) "purchase: " else "restore: ") + event
            )
            collector.emit(event)
        }
    }
}
