/*
 * Refreshes auth tokens in the app scope, with at most one refresh running at a time. Each fetched
 * token set is compared with the stored tokens and the billing premium state. On a mismatch,
 * premiumFlag is cleared and the billing connection is refreshed. The fetched tokens are then
 * always stored.
 */
package app.account

import app.auth.AppNetworkState
import app.auth.AuthRepository
import app.auth.BillingRepositoryImpl
import app.auth.DateRepository
import app.auth.TokenStateSource
import app.billing.BillingRepository
import app.auth.BillingStore
import app.billing.RemoteConfigRepository
import app.preferences.TokensStore
import app.scope.AppsflyerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.billing.PremiumState

class TokensSyncManager(
    private val scopesProvider: AppsflyerStore,
    val tokensRepository: TokenStateSource,
    val premiumRepository: BillingStore,
    private val billingRepository: BillingRepository,
    val authRepository: AuthRepository,
    val appStateRepository: AppNetworkState,
    val remoteConfigRepository: RemoteConfigRepository,
    val dateRepository: DateRepository,
) : TokensInteractor {
    private var job: Job? = null

    override val premiumFlag = MutableStateFlow(false)

    fun refreshTokens() {
        // A call made while a refresh is still running is dropped, not queued.
        if (job?.isActive == true) return
        job = scopesProvider.appScope().launch {
            // If the fetch fails, the job ends with the stored tokens and premiumFlag unchanged.
            val tokens = authRepository.fetchToken().getOrElse { return@launch }
            val oldTokens = ((tokensRepository.source.value as TokenStateSource).tokensPrefs as TokensStore).readTokens()
            // Example: stored premium true but fetched false gives true. Stored false, fetched
            // true and billing not Premium gives (false != true), which is true. Kotlin evaluates
            // 'is' before '!='.
            val isUserBought =
                (oldTokens.prem.value && !tokens.prem.value) ||
                    ((premiumRepository as BillingRepositoryImpl).premiumState as MutableStateFlow<*>).value is PremiumState.Premium != tokens.prem.value
            // The casts below throw if the repositories are other implementations. The write that
            // follows runs in both cases.
            if (isUserBought) {
                premiumFlag.value = false
                (billingRepository as BillingRepositoryImpl).connectionManager.refresh()
            }
            ((tokensRepository.source.value as TokenStateSource).tokensPrefs as TokensStore).writeTokens(tokens)
        }
    }
}
