/*
 * Collects the controller's limited-events delegate flow until it ends or the coroutine is
 * cancelled, passing each value through ValueCollector to a TrackingConsentCollector.
 */
package app.account

import app.actions.ValueCollector
import kotlinx.coroutines.CoroutineScope

internal class CollectSettingsLambda(
    private val viewModel: TrackingConsentController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.limitedEventsRepository.delegate as kotlinx.coroutines.flow.Flow<Any>).collect(
            ValueCollector(
                TrackingConsentCollector(viewModel, 9),
                24,
            ),
        )
    }
}
