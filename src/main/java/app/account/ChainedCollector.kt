package app.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * The filtering collector (FlowMapper) under the name PremiumStateObserveJob and PremiumRefreshJob
 * chain their typed collectors with: kind 17 passes known premium states, kind 6 true values.
 */
@Suppress("UNCHECKED_CAST")
fun ChainedCollector(collector: FlowCollector<*>, kind: Int) = FlowMapper(delegate = collector as FlowCollector<Any?>, kind = kind)
