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

/** J31 from the app's start: the Contact us row opens its page. */
@RunWith(RobolectricTestRunner::class)
class ContactUsFromStartTest {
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
    fun contactUsOpensItsPage() {
        click(openSettings(), "Contact us")
        assertEquals(link("contact_us_link"), openedUrl())
    }
}
