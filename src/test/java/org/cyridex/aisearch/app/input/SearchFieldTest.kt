package org.cyridex.aisearch.app.input

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.typeText
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendServer
import java.time.Instant

/** J7: the search field's search key asks the typed text. */
@RunWith(RobolectricTestRunner::class)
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
