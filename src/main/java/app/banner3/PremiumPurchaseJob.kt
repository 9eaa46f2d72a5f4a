package app.banner3

import app.billing2.PurchaseOutcome
import app.billing2.PurchaseResult
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.resources.ResTextName

/**
 * Runs the purchase for [featureId]. When online, the product type is resolved first: a
 * [PurchaseResult.SUBSCRIPTION] while premium is already active navigates back instead of
 * purchasing. When offline, the no-internet error is shown and the purchase still runs.
 * A [PurchaseOutcome.Failed] result shows the purchase error.
 */
internal class PremiumPurchaseJob(
    private val viewModel: BannerViewModel,
    private val featureId: String,
) {
    suspend fun run() {
        val toast = viewModel.toastInteractor
        // Offline skips the product-type lookup, so an active subscription is not detected and the
        // purchase still runs.
        if (viewModel.networkAvailableUseCase.isOnline()) {
            val purchaseType = viewModel.whatIsItProductUseCase.invoke(featureId)
            val premium = viewModel.premiumInteractor.premiumRepository
            // Only a subscription is skipped while premium is active; other product types are
            // still bought.
            if (purchaseType == PurchaseResult.SUBSCRIPTION &&
                premium.getPremiumState() is PremiumState.Premium
            ) {
                viewModel.navigator.navigateBack()
                return
            }
        } else {
            toast.showNoInternetError()
        }
        when (viewModel.buyProductUseCase(featureId)) {
            // Cancelled is silent, like Success; only Failed shows an error.
            PurchaseOutcome.Cancelled,
            PurchaseOutcome.Success -> Unit
            PurchaseOutcome.Failed ->
                toast.showError(ResTextName.ERROR_PURCHASE_FAILED)
        }
    }
}
