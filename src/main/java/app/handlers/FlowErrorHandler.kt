package app.handlers

import kotlinx.coroutines.flow.FlowCollector

/** The action of catch: gets the collector and the upstream's failure. */
fun interface FlowErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable)
}
