package app.retry

import kotlinx.coroutines.flow.FlowCollector

/** The predicate of retryWhen: whether to collect the upstream again after [cause]. */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
