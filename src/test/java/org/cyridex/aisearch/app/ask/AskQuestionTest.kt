package org.cyridex.aisearch.app.ask

import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Test

/** A question typed into the Main screen's box and run shows the backend's answer in the conversation; Back leaves it. */
class AskQuestionTest : AppJob() {
    @Test
    fun typedQuestionShowsItsAnswer() {
        AppHarness.onboardingDone()
        val controller = AppHarness.launch()
        val root = controller.get().window.decorView
        awaitText(root, "Ask anything")
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(root, "Your question has 6 words; its key terms are tall, Eiffel, tower.")
        // Back closes the conversation: the Main screen shows again.
        AppHarness.click(root, "Back")
        awaitText(root, "Menu")
        // The app is closed as a user leaves it and its trackers' threads finish their events here,
        // not in the next test's application.
        controller.pause().stop().destroy()
        AppHarness.settle(30)
    }
}
