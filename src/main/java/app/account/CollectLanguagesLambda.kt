/*
 * Collects the controller's premium flow, suspending until it ends or the coroutine is cancelled;
 * each value goes through ValueCollector to a PremiumStateHandler.
 */
package app.account

import app.actions.ValueCollector
import kotlinx.coroutines.CoroutineScope

internal class CollectLanguagesLambda(
    private val viewModel: TrackingConsentController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.premiumRepository.premiumFlow as kotlinx.coroutines.flow.Flow<Any>).collect(
            ValueCollector(
                PremiumStateHandler(viewModel),
                23,
            ),
        )
    }
}
