package org.cyridex.aisearch.app.ask

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendServer
import java.time.Instant

/** Typed text shows the asked questions that hold it; a tapped one is asked (placement search_input_field). */
class TypeAheadTest : ConversationJob() {
    @Test
    fun matchingQuestionIsSuggestedAndAsked() {
        val seeded = BackendServer.Thread("seeded", "another-user")
        listOf("What is the speed of light", "Who painted the Mona Lisa").forEachIndexed { i, prompt ->
            seeded.questions.add(BackendServer.Question("q$i", seeded.id, prompt, "", emptyList(), emptyList(),
                emptyList(), emptyList(), Instant.now(), 6, 0, "sonar"))
        }
        // The backend is shared with the server's threads, so the seed goes in under its lock.
        synchronized(AppHarness.backend) { AppHarness.backend.threads[seeded.id] = seeded }
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        AppHarness.typeText(root, "Search", "speed")
        awaitText(root, "What is the speed of light")
        assertFalse("Who painted the Mona Lisa" in AppHarness.screenTexts(root))
        AppHarness.click(root, "What is the speed of light")
        // The answer names the asked prompt's key terms, which shows that the suggestion's own
        // text was sent.
        awaitText(root, "key terms are What, speed, light")
        assertTrue(tracked.any { it.startsWith("proposed_search_variant_tapped,") && "search_input_field" in it })
    }
}
