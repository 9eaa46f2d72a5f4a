package org.cyridex.aisearch.app.limits

import app.account.RateReviewInteractor
import app.actions.storage
import app.storage.RateUsStorage
import datastore.OnboardingSaver
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLog

/**
 * The app opening that reaches andr_rate_us_app_opened (3 by default) asks Play for its review
 * sheet. Play Store is not on this device, so Play's review client logs the request and fails it.
 */
class ReviewPromptFromStartTest : LimitsJob() {
    private fun reviewRequests() = ShadowLog.getLogs().count { "requestInAppReview" in it.msg }

    @Test
    fun theThirdOpeningAsksPlayForTheReviewSheet() {
        val storage = GlobalContext.get().get<RateReviewInteractor>().rateReviewRepository.storage
        // Two openings counted in earlier runs.
        runBlocking { OnboardingSaver.writeValue(storage.dataStore, RateUsStorage.APP_OPENED_COUNT, 2) }
        val root = AppHarness.launch().get().window.decorView
        // This run's opening counts once the user is through onboarding.
        awaitText(root, "[web page] https://appassets.androidplatform.net/assets/013/index.html")
        assertEquals(0, reviewRequests())
        AppHarness.tapClose(root, "/assets/013/")
        AppHarness.tapClose(root, "/assets/015/")
        awaitText(root, "Ask anything")
        assertEquals(3, runBlocking { storage.readPreferenceOrDefault(RateUsStorage.APP_OPENED_COUNT, 0) })
        assertTrue(ShadowLog.getLogs().map { it.msg }.toString(), reviewRequests() == 1)
    }
}
