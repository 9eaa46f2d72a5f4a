package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.settings.SettingsStart.openSettings
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J34 from the app's start: the Restore purchases row says the purchases are restored. */
@RunWith(RobolectricTestRunner::class)
class RestoreFromStartTest {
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
    fun restoreSaysThePurchasesAreRestored() {
        click(openSettings(), "Restore purchases")
        AppHarness.settle(20)
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast())
    }
}
