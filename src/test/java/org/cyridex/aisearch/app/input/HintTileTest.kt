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

/** J6: a hint shown on Main after a conversation (the stored questions) asks its text. */
@RunWith(RobolectricTestRunner::class)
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
        controller.get().onBackPressedDispatcher.onBackPressed()
        click(root, "What is the speed of light")
        awaitText(root, "key terms are What, speed, light")
    }
}
