package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.settings.SettingsStart.link
import org.cyridex.aisearch.app.settings.SettingsStart.openSettings
import org.cyridex.aisearch.app.settings.SettingsStart.openedUrl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J30 from the app's start: the Privacy policy row opens its page. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyFromStartTest {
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
    fun privacyPolicyOpensItsPage() {
        click(openSettings(), "Privacy policy")
        assertEquals(link("privacy_link"), openedUrl())
    }
}
