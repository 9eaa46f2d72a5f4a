package app.ui.components2

import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.models.resources.ResTextName

/** The banner screen's dispatchers (app.scope.DispatchersProvider, io for loading). */
typealias ConfigProvider = app.scope.DispatchersProvider

/**
 * Where the banner screen finds its pages: the HTML banner interactor (assetloader.AssetRequestHandler,
 * which Koin gives as app.banner.ErrorReporter) over the banner store.
 */
typealias BannerInteractor = app.banner.ErrorReporter

/** The premium state the banner screen reads: true while premium (app.account.PremiumDispatchProvider). */
interface AuthInterceptorProvider {
    val premiumStateFlow: Flow<Boolean>
}

/** How the banner screen leaves or opens links (app.banner4.NavigationDelegate: as a screen or as a dialog). */
typealias Navigator = app.banner.BannerNavigator

/** Links the banner pages open (the store page of the app for rate-review banners): app.wiring.LinkHolder. */
interface LinkInteractor

/** Messages the banner screen shows over its pages. */
interface UiEffectHolder {
    fun showNoInternetError()
    fun showError(name: ResTextName)
}

/**
 * Where a page's files come from: bundled with the app under assets/<folder> (Embedded), or a
 * banner downloaded from the banner server under banners/<name> (Sn).
 */
sealed class BannerSpec {
    data class Embedded(val folder: String) : BannerSpec()

    data class Sn(val name: String) : BannerSpec()
}
