/*
 * Seeds one stored question from another user, asks a question of its own, goes back to Main and
 * taps the hint shown there, which asks the seeded question's text.
 */
package org.cyridex.aisearch.app.input

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Test
import stubs.backend.BackendServer
import java.time.Instant

/** A hint shown on Main after a conversation (the stored questions) asks its text. */
class HintTileTest : InputJob() {
    @Test
    fun hintShownAfterAConversationAsksItsText() {
        val seeded = BackendServer.Thread("seeded", "another-user")
        seeded.questions.add(BackendServer.Question("q0", seeded.id, "What is the speed of light", "", emptyList(), emptyList(),
            emptyList(), emptyList(), Instant.now(), 6, 0, "sonar"))
        synchronized(AppHarness.backend) { AppHarness.backend.threads[seeded.id] = seeded }
        val root = openMain()
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "key terms are tall, Eiffel, tower")
        // Goes back from the conversation to Main, where the hint with the seeded question now
        // shows.
        controller.get().onBackPressedDispatcher.onBackPressed()
        click(root, "What is the speed of light")
        // The key terms in this answer come from the tapped hint's text.
        awaitText(root, "key terms are What, speed, light")
    }
}
