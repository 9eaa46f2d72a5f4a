/*
 * Checks the network first; offline shows a no-internet error and stays on screen.
 */
package app.banner3

import app.account.ErrorNotifier
import app.account.ShareInfoProvider
import app.wiring.LinkHolder
import app.wiring.ToastHolder

internal suspend fun BannerViewModel.openUrlAndNavigateBack() {
    val result = networkAvailableUseCase()
    if (!result) {
        ((toastInteractor as ToastHolder).delegate as ErrorNotifier).showNoInternetError()
    } else {
        val linkAction = (linkInteractor as LinkHolder).delegate as ShareInfoProvider
        // Online, it opens the rate-app URL and then navigates back.
        navigator.openUrl(linkAction.getRateAppUrl())
        navigator.navigateBack()
    }
}
