package org.cyridex.aisearch.app.input

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Test

/** J18: the mode switch sends the question without web search (use_web_search false), with the offline model. */
class OfflineModeTest : InputJob() {
    @Test
    fun offlineModeAnswersWithoutWebSearch() {
        val root = openMain()
        click(root, "Mode")
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "Answered by gpt-4o-mini offline.")
    }
}
