package org.cyridex.aisearch.app.input

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.typeText
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** The main screen's input jobs' start and window lookups; one class (so one JVM) per job. */
abstract class InputJob : AppJob() {
    internal lateinit var controller: ActivityController<MainActivity>

    /** Runs before AppJob's stopApp. */
    @After fun closeApp() {
        controller.pause().stop().destroy()
        AppHarness.settle(20)
    }

    protected fun openMain(): View {
        AppHarness.onboardingDone()
        controller = AppHarness.launch()
        return controller.get().window.decorView.also { awaitText(it, "Ask anything") }
    }

    protected fun ask(root: View, question: String) {
        typeText(root, "Ask anything", question)
        click(root, "Ask")
    }

    /** The app's windows, the activity's and those a sheet or dialog adds, in the order they came. */
    protected fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    protected fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
