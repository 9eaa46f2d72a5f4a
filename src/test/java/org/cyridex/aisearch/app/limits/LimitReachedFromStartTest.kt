package org.cyridex.aisearch.app.limits

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J44: a free user with no requests left is sent to the limits paywall instead of asking. */
@RunWith(RobolectricTestRunner::class)
class LimitReachedFromStartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()

        const val LIMITS_PAGE = "https://appassets.androidplatform.net/banners/limits01/index.html"
    }

    @After fun tearDown() { stopKoin() }

    @Test
    fun aFreeUserWithNoRequestsLeftIsSentToTheLimitsPaywall() {
        AppHarness.backend.freeLimit = 0
        AppHarness.serveBanners(Triple("banner_limits", "limits01", "free"))
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        awaitText(root, "Ask anything")
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(root, "[web page] $LIMITS_PAGE")
        assertTrue(AppHarness.backend.requestLog.none { it.startsWith("POST /api/v1/questions") })
    }
}
