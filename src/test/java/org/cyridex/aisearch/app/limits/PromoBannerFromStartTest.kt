package org.cyridex.aisearch.app.limits

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/**
 * The alert banner the banner host lists is downloaded once Main shows; the debug panel's
 * "banner dialog ALERT" shows it as Main's dialog banner, its page reports itself shown and closed,
 * and its close link takes the dialog down.
 */
class PromoBannerFromStartTest : LimitsJob() {
    @Test
    fun theAlertBannerShowsAsADialogOverMainAndItsCloseTakesItDown() {
        AppHarness.serveBanners(Triple("banner_alert", "alert01", "free"))
        val root = openMain()
        repeat(50) { if ("GET /static/alert01/banner.zip 200" !in AppHarness.backend.requestLog) AppHarness.settle(2) }

        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Debug)
        AppHarness.click(root, "Open banner dialog ALERT")
        val dialog = ShadowDialog.getLatestDialog()
        val page = dialog.window!!.decorView
        awaitText(page, "[web page] https://appassets.androidplatform.net/banners/alert01/index.html")
        val statistic = "callquietly://statistic?param=banner_id:alert01&amplitude_event_name="
        AppHarness.tapLink(page, "/banners/alert01/", statistic + "show_banner")
        AppHarness.tapLink(page, "/banners/alert01/", statistic + "tap_close_banner")
        AppHarness.tapClose(page, "/banners/alert01/")

        assertFalse(dialog.isShowing)
        val events = tracked.filter { "placement_id=banner_alert" in it }
        assertTrue(tracked.toString(), events.any { it.startsWith("show_banner,") } && events.any { it.startsWith("tap_close_banner,") })
    }
}
