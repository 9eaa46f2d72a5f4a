/*
 * Two BannerNavigator implementations pass hiding the app and opening links, in the browser or
 * inside the app, straight to the shared INavigator. They differ only in navigateBack.
 * NavigationDelegate clears the in-app banner through the interactor and then leaves the screen.
 */
package app.banner4

import app.banner.BannerDialogInteractor
import app.banner.BannerNavigator
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

internal class NavigationDelegate(
    private val navigator: INavigator,
    private val bannerDialogInteractor: BannerDialogInteractor
) : BannerNavigator {
    override fun navigateBack() {
        // The banner is reset first, so its state is cleared before the navigator pops the screen.
        bannerDialogInteractor.resetInAppBeerBanner()
        navigator.navigateBack()
    }

    override fun appHide() {
        navigator.appHide()
    }

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun openUrlInApp(url: String) {
        navigator.openUrlInApp(url)
    }
}

// Going back only resets the banner; the navigator is not asked to leave the screen.
internal class BannerDismissDelegate(
    private val navigator: INavigator,
    private val bannerDialogInteractor: BannerDialogInteractor
) : BannerNavigator {
    override fun navigateBack() {
        bannerDialogInteractor.resetInAppBeerBanner()
    }

    override fun appHide() {
        navigator.appHide()
    }

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun openUrlInApp(url: String) {
        navigator.openUrlInApp(url)
    }
}
