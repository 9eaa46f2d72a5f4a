package org.cyridex.aisearch.app.input

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.typeText
import org.junit.Test

/** The search field's search key asks the typed text. */
class SearchFieldTest : InputJob() {
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun searchFieldAsksTheTypedText() {
        val root = openMain()
        typeText(root, "Search", "Who wrote Hamlet")
        // The keyboard's search key on the search field (above the question input, which shows the same text).
        val field = roots(root).flatMap { nodes(it.also { r -> r.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnImeAction in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Who wrote Hamlet" }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        AppHarness.settle(5)
        awaitText(root, "key terms are wrote, Hamlet")
    }
}
