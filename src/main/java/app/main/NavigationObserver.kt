/*
 * Listens for limit events from the view model's limit tracker and turns each one into either
 * dialog state or navigation. A show event fills limitDialogUiState. A hide event opens the
 * multi-page HTML banner through requestPermission.
 */
package app.main

import app.account.HideLimitDialogState
import app.account.PremiumLimitTracker
import app.account.ShowLimitDialogState
import app.limits.LimitDialogUi
import app.ui.dialog.DialogActionHandler
import kotlinx.coroutines.flow.collectLatest
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

internal class NavigationObserver(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends for as long as the flow is collected, so the caller must run it in a coroutine.
     * collectLatest cancels the handling of an earlier state when a newer one arrives.
     */
    suspend fun observe() {
        (viewModel.limitInteractor as PremiumLimitTracker).limitStateSharedFlow
            .collectLatest { state ->
                when (state) {
                    is ShowLimitDialogState -> {
                        viewModel.limitDialogUiState.value = LimitDialogUi(
                            state.description,
                            state.matches,
                            DialogActionHandler,
                        )
                    }

                    // This branch does not clear limitDialogUiState; it only navigates to the
                    // banner keyed "banner_limits".
                    HideLimitDialogState -> {
                        viewModel.requestPermission.navigateTo(
                            NavigationItem.HtmlBannerMultiPage(
                                BannerArgs("banner_limits"),
                            ),
                        )
                    }
                }
            }
    }
}
