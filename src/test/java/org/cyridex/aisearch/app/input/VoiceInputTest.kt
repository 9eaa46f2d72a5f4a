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

/** J8: the mic opens the recognizer in the voice language; the dictated text fills the input and is asked. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest : InputJob() {
    @Test
    fun dictatedTextFillsTheInput() {
        val root = openMain()
        click(root, "Voice")
        val activity = shadowOf(controller.get())
        val started = generateSequence { activity.nextStartedActivityForResult }.map { it.intent }
            .first { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }
        assertEquals("en-US", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        activity.receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Who painted the Mona Lisa")))
        awaitText(root, "Who painted the Mona Lisa")
        click(root, "Ask")
        awaitText(root, "key terms are painted, Mona, Lisa")
    }
}
