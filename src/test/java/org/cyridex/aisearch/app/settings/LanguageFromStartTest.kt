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
import org.robolectric.shadows.ShadowDialog

/** J40 from the app's start: a language picked in the Language dialog recreates the app in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageFromStartTest {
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
    fun languagePickedShowsTheAppInIt() {
        click(openSettings(), "Language")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Deutsch")
        AppHarness.settle(20)
        // The activity was recreated in the new language.
        awaitText(SettingsStart.controller.get().window.decorView, "Einstellungen")
    }
}
