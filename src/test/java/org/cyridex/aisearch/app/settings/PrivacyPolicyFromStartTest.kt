package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the app's start: the Privacy policy row opens its page. */
class PrivacyPolicyFromStartTest : SettingsJob() {
    @Test
    fun privacyPolicyOpensItsPage() {
        click(openSettings(), "Privacy policy")
        assertEquals(link("privacy_link"), openedUrl())
    }
}
