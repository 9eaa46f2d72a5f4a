package org.cyridex.aisearch.app.limits

import android.content.Intent
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The custom rate-us page (main_screen_opened's bundled page: no custom page is configured)
 * as Main's dialog banner, from the debug panel's "banner rate review", the only part of the app
 * that opens it; its page reports itself shown, and its store link opens the store and closes it.
 */
class RateUsDialogFromStartTest : LimitsJob() {
    @Test
    fun theRateUsPagesStoreLinkOpensTheStoreAndClosesIt() {
        val root = openMain()
        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Debug)
        AppHarness.click(root, "Open banner rate review")
        val dialog = ShadowDialog.getLatestDialog()
        val page = dialog.window!!.decorView
        awaitText(page, "[web page] https://appassets.androidplatform.net/assets/005/index.html")
        AppHarness.tapLink(page, "/assets/005/", "callquietly://statistic?amplitude_event_name=show_custom_rate&param=banner_id:005")
        AppHarness.tapLink(page, "/assets/005/", "http://callback.io/openstore")

        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!, root.context.packageName in store.dataString!!)
        assertFalse(dialog.isShowing)
        assertTrue(tracked.toString(), wasTracked("show_custom_rate"))
    }
}
