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

/** J17: the model picked in the sheet is the one the question is sent with (ai_model). */
@RunWith(RobolectricTestRunner::class)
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
