package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.settings.SettingsStart.openSettings
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J41 from the app's start: the speech language picked shows on its Settings row. */
@RunWith(RobolectricTestRunner::class)
class SpeechLanguageFromStartTest {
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
    fun speechLanguagePickedShowsOnItsRow() {
        val root = openSettings()
        click(root, "Speech recognition")
        click(root, "Deutsch")
        awaitText(root, "German")
    }
}
