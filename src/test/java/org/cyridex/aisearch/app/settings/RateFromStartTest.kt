package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the app's start: the Rate the app row opens the app's store page. */
class RateFromStartTest : SettingsJob() {
    @Test
    fun rateOpensTheAppsStorePage() {
        val root = openSettings()
        click(root, "Rate the app")
        assertTrue(root.context.packageName in openedUrl())
    }
}
