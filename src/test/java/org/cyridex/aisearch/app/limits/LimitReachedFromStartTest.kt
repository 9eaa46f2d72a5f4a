/*
 * Sets the backend's free limit to 0 and checks that an ask from Main opens the limits banner page
 * and posts no question.
 */
package org.cyridex.aisearch.app.limits

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertTrue
import org.junit.Test

/** A free user with no requests left is sent to the limits paywall instead of asking. */
class LimitReachedFromStartTest : LimitsJob() {
    companion object {
        /**
         * The local page the limits01 banner is shown at; FollowUpLimitFromStartTest expects the
         * same URL.
         */
        const val LIMITS_PAGE = "https://appassets.androidplatform.net/banners/limits01/index.html"
    }

    @Test
    fun aFreeUserWithNoRequestsLeftIsSentToTheLimitsPaywall() {
        AppHarness.backend.freeLimit = 0
        AppHarness.serveBanners(Triple("banner_limits", "limits01", "free"))
        val root = openMain()
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(root, "[web page] $LIMITS_PAGE")
        assertTrue(AppHarness.backend.requestLog.none { it.startsWith("POST /api/v1/questions") })
    }
}
