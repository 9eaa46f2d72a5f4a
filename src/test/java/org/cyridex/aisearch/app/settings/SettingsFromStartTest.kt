package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the app's start: Settings lists its rows in order. */
class SettingsFromStartTest : SettingsJob() {
    @Test
    fun settingsListsItsRows() {
        val rows = listOf("Language", "Speech recognition", "Privacy policy", "Terms of use", "Contact us", "Rate the app", "Restore purchases")
        assertEquals(rows, screenTexts(openSettings()).filter { it in rows })
    }
}
