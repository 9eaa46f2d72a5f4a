package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Test

/** From the app's start: the speech language picked shows on its Settings row. */
class SpeechLanguageFromStartTest : SettingsJob() {
    @Test
    fun speechLanguagePickedShowsOnItsRow() {
        val root = openSettings()
        click(root, "Speech recognition")
        click(root, "Deutsch")
        awaitText(root, "German")
    }
}
