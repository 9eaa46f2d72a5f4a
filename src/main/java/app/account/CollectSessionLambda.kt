/*
 * Merges the owner's account-state and session-eligibility flows, drops consecutive repeats, and
 * hands each remaining value to a SessionStartCollector with id 0.
 */
package app.account

import app.actions.ProxyFlow
import app.common.FlowMapper
import app.flows.SearchEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenMerge

class CollectSessionLambda(private val owner: HomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val merged = SearchEventFlow(18, ProxyFlow(owner::collectAccountState), owner::observeSessionEligible)
            .flattenMerge(DEFAULT_CONCURRENCY)
        // collect suspends the caller until the merged flow completes or the scope is cancelled.
        FlowMapper(merged, 14).distinctUntilChanged()
            .collect(SessionStartCollector(owner, 0))
    }
}
