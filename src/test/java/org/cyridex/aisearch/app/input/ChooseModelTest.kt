package org.cyridex.aisearch.app.input

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Test

/** J17: the model picked in the sheet is the one the question is sent with (ai_model). */
class ChooseModelTest : InputJob() {
    @Test
    fun chosenModelAnswers() {
        val root = openMain()
        click(root, "Model")
        click(windows().last(), "GPT-4o mini")
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "Answered by gpt-4o-mini with web search.")
    }
}
