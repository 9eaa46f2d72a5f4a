package org.cyridex.aisearch.app.input

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Test

/**
 * The mode switch sends the question without web search (use_web_search false), with the
 * offline model; the model sheet's switch turns web search back on, with web search's own model.
 */
class OfflineModeTest : InputJob() {
    @Test
    fun offlineModeAnswersWithoutWebSearch() {
        val root = openMain()
        click(root, "Mode")
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "Answered by gpt-4o-mini offline.")
        click(root, "Back")
        click(root, "Model")
        val switch = roots(windows().last()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(5)
        ask(root, "How old is the Eiffel tower")
        awaitText(root, "Answered by sonar with web search.")
    }
}
