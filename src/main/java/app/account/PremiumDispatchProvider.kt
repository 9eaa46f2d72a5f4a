/*
 * Turns the premium state flow into a boolean that is true only while the state is Premium.
 * Because flowOn sits downstream of map, both the upstream collection and the mapping run on the
 * IO dispatcher.
 */
package app.account

import app.billing.NetworkMonitor
import app.scope.DispatchersProvider
import app.ui.components2.AuthInterceptorProvider
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumDispatchProvider(
    dispatchersProvider: DispatchersProvider,
    val premiumRepository: NetworkMonitor,
) : PremiumFlowSource, AuthInterceptorProvider {

    private val tokensFlowSource = premiumRepository.premiumFlow
    override val premiumStateFlow = tokensFlowSource
        .map { it is PremiumState.Premium }
        .flowOn(dispatchersProvider.ioDispatcher)
}
