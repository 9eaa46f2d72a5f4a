package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** From the app's start: the Restore purchases row says the purchases are restored. */
class RestoreFromStartTest : SettingsJob() {
    @Test
    fun restoreSaysThePurchasesAreRestored() {
        click(openSettings(), "Restore purchases")
        AppHarness.settle(20)
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast())
    }
}
