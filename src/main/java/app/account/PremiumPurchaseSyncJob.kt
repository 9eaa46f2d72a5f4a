package app.account

import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumPurchaseSyncJob(
    private val viewModel: TokensSyncManager,
) {
    suspend fun run(
        networkState: NetworkState?,
        premiumState: PremiumState?,
        forceSync: Boolean,
    ) {
        // Nothing runs when offline, but a null network state still goes on.
        if (networkState == NetworkState.UNAVAILABLE) {
            return
        }

        when (premiumState) {
            is PremiumState.Premium -> {
                // Premium without purchase info does nothing, not even a token refresh.
                val purchaseInfo = premiumState.purchaseInfo ?: return
                if (forceSync) {
                    viewModel.refreshTokens()
                } else {
                    val result = viewModel.authRepository.validatePurchase(purchaseInfo)
                    // A failed validation clears the premium flag.
                    viewModel.premiumFlag.value = result.isSuccess
                }
            }

            PremiumState.NoPremium -> {
                viewModel.premiumFlag.value = false
                viewModel.refreshTokens()
            }

            else -> {
                // A null premium state only refreshes tokens and leaves the flag unchanged.
                viewModel.refreshTokens()
            }
        }
    }
}
