package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.cyridex.aisearch.app.settings.SettingsStart.openSettings
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J29 from the app's start: Settings lists its rows in order. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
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
    fun settingsListsItsRows() {
        val rows = listOf("Language", "Speech recognition", "Privacy policy", "Terms of use", "Contact us", "Rate the app", "Restore purchases")
        assertEquals(rows, screenTexts(openSettings()).filter { it in rows })
    }
}
