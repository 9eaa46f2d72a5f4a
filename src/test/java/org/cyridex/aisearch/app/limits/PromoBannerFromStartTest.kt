package org.cyridex.aisearch.app.limits

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * J47: the alert banner the banner host lists is downloaded once Main shows, and the single-page
 * banner route (which the debug panel's Alert opens) shows it from the device. (A dialog placement's
 * close only resets the dialog banner of Main, which no part of the app sets yet.)
 */
@RunWith(RobolectricTestRunner::class)
class PromoBannerFromStartTest : LimitsJob() {
    @Test
    fun aListedAlertBannerIsDownloadedAndShown() {
        AppHarness.serveBanners(Triple("banner_alert", "alert01", "free"))
        val root = openMain()
        repeat(50) { if ("GET /static/alert01/banner.zip 200" !in AppHarness.backend.requestLog) AppHarness.settle(2) }

        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.HtmlBanner(BannerArgs(snEventName = "banner_alert")))
        awaitText(root, "[web page] https://appassets.androidplatform.net/banners/alert01/index.html")
    }
}
