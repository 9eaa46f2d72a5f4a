package app.banner3

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import assetloader.ProfileStore
import java.io.File
import U2.AssetRoute
import U2.AssetRouteSource
import U2.c_2
import webview.AssetWebViewClient

/** One page of the banner pager: the page of the banner state at pageIndex, in its web view. */
@Composable
fun BannerPageContent(viewModel: BannerViewModel, stateHolder: State<ViewState>, pageIndex: Int) {
    val page = stateHolder.value.pages[pageIndex]
    // Keyed on the ViewModel, so the same callback survives recompositions.
    val onCheckForPremium: () -> Unit = remember(viewModel) { { viewModel.onCheckPremium() } }
    BannerWebPage(page.url, page, onCheckForPremium)
}

/**
 * A banner page in a web view: its files are served from the device, the scripts sent to the page
 * run in it, and its events go to the page. Each time the screen resumes (back from the store's
 * purchase sheet, for one) the page asks whether the user is premium now.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BannerWebPage(url: String, page: Page, onCheckForPremium: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) onCheckForPremium() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                val bannerPage = page.bannerPage
                webViewClient = AssetWebViewClient(lifecycleOwner.lifecycleScope, bannerPage.webViewEventInteractor, bannerRoutes(context))
                bannerPage.pageEventListener.register(bannerPage.placement) { script ->
                    post { evaluateJavascript(script.removePrefix("javascript:"), null) }
                }
                loadUrl(url)
            }
        },
    )
}

/** The banner pages on the device: bundled ones from the app's assets, downloaded ones from files/banners. */
fun bannerRoutes(context: Context) = c_2(
    listOf(
        AssetRoute(ProfileStore.PAGES_HOST, "/assets/", AssetRouteSource(1, V2.a_2(context))),
        AssetRoute(ProfileStore.PAGES_HOST, "/banners/", AssetRouteSource(0, File(context.filesDir, "banners"))),
    )
)

/** The cover shown over the pages until they are loaded. */
@Composable
fun AnimatedVisibilityScope.BannerOverlay() = with(AnimatedVisibilityContent) { Content() }
