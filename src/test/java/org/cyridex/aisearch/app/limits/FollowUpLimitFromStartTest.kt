/*
 * Uses up a free limit of 2 through the UI, with one question and one follow-up. It then checks
 * that Settings shows none left and that a third ask opens the limits page. The backend's thread
 * list and request log confirm that both asks reached the server in one thread and the third never
 * did.
 */
package org.cyridex.aisearch.app.limits

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * An answered follow-up refreshes the requests left; with none left, the next
 * follow-up opens the limits paywall instead of being sent.
 */
class FollowUpLimitFromStartTest : LimitsJob() {
    @Test
    fun theFollowUpAfterTheLastRequestOpensTheLimitsPaywall() {
        AppHarness.backend.freeLimit = 2
        AppHarness.serveBanners(Triple("banner_limits", "limits01", "free"))
        val root = openMain()
        AppHarness.typeText(root, "Ask anything", "What is a black hole")
        AppHarness.click(root, "Ask")
        awaitText(root, "its key terms are What, black, hole.")
        AppHarness.typeText(root, "Ask anything", "How do they form")
        AppHarness.click(root, "Ask")
        awaitText(root, "It follows up on \"What is a black hole\".", scrolling = true)
        // One thread means the follow-up joined the first question's thread instead of starting a
        // new one.
        assertEquals(1, AppHarness.backend.threads.size)

        val navigator = GlobalContext.get().get<INavigator>()
        // Settings shows the requests-left count, which must read zero after the two asks.
        navigator.navigateTo(NavigationItem.Settings)
        AppHarness.settle(20)
        awaitText(root, "0 requests left")
        navigator.navigateBack()
        AppHarness.settle(20)

        AppHarness.typeText(root, "Ask anything", "Can light escape one")
        AppHarness.click(root, "Ask")
        awaitText(root, "[web page] ${LimitReachedFromStartTest.LIMITS_PAGE}")
        assertTrue(wasTracked("search_limit_reached"))
        // Still exactly 2 question POSTs: the third ask never reached the server.
        assertEquals(2, AppHarness.backend.requestLog.count { it.startsWith("POST /api/v1/questions") })
    }
}
