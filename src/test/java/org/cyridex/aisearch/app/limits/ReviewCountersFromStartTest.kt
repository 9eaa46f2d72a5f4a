package org.cyridex.aisearch.app.limits

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/**
 * With andr_rate_us_new_thread and andr_rate_us_follow_up at 2, the second thread's first
 * answer and a thread's second answer ask Play for its review sheet; the first thread's first
 * answer does not. Play Store is not on this device, so Play's review client logs the request.
 */
class ReviewCountersFromStartTest : LimitsJob() {
    private fun reviewRequests() = ShadowLog.getLogs().count { "requestInAppReview" in it.msg }

    private fun answered(root: android.view.View, text: String): Int {
        awaitText(root, text, scrolling = true)
        AppHarness.settle(20)
        return reviewRequests()
    }

    @Test
    fun theNewThreadAndFollowUpCountersAskForTheReview() {
        val root = openMain()
        // The counters, as activated values over the app's defaults.
        FirebaseRemoteConfig.getInstance().h.c.put(mapOf("andr_rate_us_new_thread" to "2", "andr_rate_us_follow_up" to "2"))
        AppHarness.typeText(root, "Ask anything", "What is a black hole")
        AppHarness.click(root, "Ask")
        assertEquals(0, answered(root, "its key terms are What, black, hole."))

        AppHarness.typeText(root, "Ask anything", "How do they form")
        AppHarness.click(root, "Ask")
        assertEquals(1, answered(root, "It follows up on \"What is a black hole\"."))

        // Back to Main, where a new thread is asked.
        AppHarness.click(root, "Back")
        awaitText(root, "Menu")
        AppHarness.settle(20)
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        assertEquals(2, answered(root, "its key terms are tall, Eiffel, tower."))
    }
}
