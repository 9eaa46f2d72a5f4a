/*
 * Turns the latest network state, premium state and force flag into token refreshes or
 * premium-flag updates; invoke drops the config and date arguments and delegates to run.
 */
package app.account

import kotlin.coroutines.Continuation
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumPurchaseSyncJob(
    private val viewModel: TokensSyncManager,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    /** The combine transform StartupSyncCoroutine builds; no continuation is handed on. */
    constructor(viewModel: TokensSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /** StartupSyncCoroutine's states in order: network, premium, remote config, date, premium flag. */
    override suspend fun invoke(network: Any?, premium: Any?, config: Any?, date: Any?, premiumFlag: Any?): Any? =
        run(network as NetworkState?, premium as PremiumState?, premiumFlag as Boolean)

    suspend fun run(
        networkState: NetworkState?,
        premiumState: PremiumState?,
        forceSync: Boolean,
    ) {
        // An unavailable network skips all work, including the NoPremium flag reset.
        if (networkState == NetworkState.UNAVAILABLE) {
            return
        }

        when (premiumState) {
            is PremiumState.Premium -> {
                // A Premium state without purchase info does nothing.
                val purchaseInfo = premiumState.purchaseInfo ?: return
                // forceSync refreshes tokens and skips purchase validation.
                if (forceSync) {
                    viewModel.refreshTokens()
                } else {
                    // A successful validation sets premiumFlag to true, and a failed one sets it
                    // to false.
                    val result = viewModel.authRepository.validatePurchase(purchaseInfo)
                    viewModel.premiumFlag.value = result.isSuccess
                }
            }

            PremiumState.NoPremium -> {
                viewModel.premiumFlag.value = false
                viewModel.refreshTokens()
            }

            else -> {
                // Any other state, including Undefined and null, only refreshes tokens.
                viewModel.refreshTokens()
            }
        }
    }
}
