/*
 * Keeps the limits screen state in step with premium status and token data, rebuilding it through
 * TokensLimitsCollector whenever either source emits.
 */
package app.compose
import X.*

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.cyridex.aisearch.models.TokensData

internal class LimitsLoadingCoroutine(private val viewModel: LimitsViewModel) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // combine waits until both flows have emitted once, then reruns on every later value from
        // either.
        combine(
            viewModel.premiumInteractor.premiumStateFlow,
            viewModel.tokensInteractor.refreshTokens(),
        ) { isPremium: Boolean, tokens: TokensData -> TokensLimitsCollector(viewModel, isPremium, tokens).collect() }
            .collect()
    }
}
