/*
 * Follows the auth client's token updates, wrapped in MappedFlow and TransformedFlow together with
 * the local auth data source, and passes each resulting value to a TrackingConsentCollector until
 * cancelled.
 */
package app.account

import app.data.MappedFlow
import app.datastore.TransformedFlow
import kotlinx.coroutines.CoroutineScope

internal class ObserveTokenLambda(
    private val viewModel: TrackingConsentController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authLocalDataSource = viewModel
            .authRepository
            .authLocalDataSource
        val tokenUpdates = n9.a0_2.k(authLocalDataSource.authClient.tokenUpdates)
        n9.a0_2
            .k(TransformedFlow(MappedFlow(0, tokenUpdates, authLocalDataSource), 16))
            .collect(TrackingConsentCollector(viewModel, 10))
    }
}
