/*
 * Opens Main for a user without premium, with the image banner served, then taps Attach. It checks
 * that the paywall's web page opens instead of the attach sheet and that the tap is tracked.
 */
package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertTrue
import org.junit.Test

/** An unpaid user's Attach tap is counted and opens the image paywall, not the attach sheet. */
class AttachUnpaidFromStartTest : AppJob() {
    companion object {
        const val IMAGE_PAGE = "https://appassets.androidplatform.net/banners/image01/index.html"
    }

    @Test
    fun anUnpaidUsersAttachTapOpensTheImagePaywall() {
        // Serves the image01 banner, whose page is the one IMAGE_PAGE names and the paywall shows.
        AppHarness.serveBanners(Triple("banner_image", "image01", "free"))
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        awaitText(root, "Ask anything")
        AppHarness.click(root, "Attach")
        awaitText(root, "[web page] $IMAGE_PAGE")
        assertTrue(tracked.toString(), wasTracked("photo_attach_button_tapped"))
    }
}
