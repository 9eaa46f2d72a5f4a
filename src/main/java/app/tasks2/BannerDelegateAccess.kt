package app.tasks2

import app.account.ShareInfoProvider
import app.auth.StringsProvider
import app.banner3.BannerPage
import app.banner3.BannerState
import app.banner3.BannerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// What AppDelegate reads of the banner view model, under the names it reads.

/** The link interactor the legal pages are opened through. */
val BannerViewModel.resources: app.ui.components2.LinkInteractor get() = linkInteractor

/** The pages and the current page. */
val BannerViewModel.state: MutableStateFlow<BannerState> get() = bannerState

/** The page now shown, or null. */
fun BannerViewModel.currentBannerPage(): BannerPage? = currentBanner()

/** A "javascript:" url runs its script in the page. */
fun BannerPage.loadUrl(url: String) = runScript(url)

/** The link texts of the link interactor's source. */
val ShareInfoProvider.texts: StringsProvider get() = resources
