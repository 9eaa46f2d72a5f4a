package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** From the app's start: a language picked in the Language dialog recreates the app in it, lists the Settings rows in it and is sent to the backend. */
class LanguageFromStartTest : SettingsJob() {
    @Test
    fun languagePickedShowsTheAppInIt() {
        click(openSettings(), "Language")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Deutsch")
        AppHarness.settle(20)
        // The activity was recreated in the new language.
        awaitText(controller.get().window.decorView, "Einstellungen")
        // The recreated Settings screen lists its rows again, in the new language.
        awaitText(controller.get().window.decorView, "Datenschutzerklärung")
        // The Language dialog closed once the language was applied.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals("DE", AppHarness.backend.lastLanguage)
    }
}
