package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the app's start: the Contact us row opens its page. */
class ContactUsFromStartTest : SettingsJob() {
    @Test
    fun contactUsOpensItsPage() {
        click(openSettings(), "Contact us")
        assertEquals(link("contact_us_link"), openedUrl())
    }
}
