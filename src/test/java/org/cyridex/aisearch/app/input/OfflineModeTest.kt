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

/** J18: the mode switch sends the question without web search (use_web_search false), with the offline model. */
@RunWith(RobolectricTestRunner::class)
class OfflineModeTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After fun tearDown() {
        controller.pause().stop().destroy()
        AppHarness.settle(20)
        stopKoin()
    }

    private fun openMain(): View {
        AppHarness.onboardingDone()
        controller = AppHarness.launch()
        return controller.get().window.decorView.also { awaitText(it, "Ask anything") }
    }

    private fun ask(root: View, question: String) {
        typeText(root, "Ask anything", question)
        click(root, "Ask")
    }

    @Test
    fun offlineModeAnswersWithoutWebSearch() {
        val root = openMain()
        click(root, "Mode")
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "Answered by gpt-4o-mini offline.")
    }

    /** The app's windows, the activity's and those a sheet or dialog adds, in the order they came. */
    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
