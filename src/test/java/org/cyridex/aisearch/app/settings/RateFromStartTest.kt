package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.settings.SettingsStart.openSettings
import org.cyridex.aisearch.app.settings.SettingsStart.openedUrl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J32 from the app's start: the Rate the app row opens the app's store page. */
@RunWith(RobolectricTestRunner::class)
class RateFromStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppHarness.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rateOpensTheAppsStorePage() {
        val root = openSettings()
        click(root, "Rate the app")
        assertTrue(root.context.packageName in openedUrl())
    }
}
