/*
 * Renders DialogBoxContent inside a 300 by 400 dp Box in a Robolectric activity. It then measures,
 * through the semantics tree, where the given text lands relative to the clickable box.
 * DialogBoxContent is built from a top padding and the body lambda, and its result is invoked by
 * hand with the box scope, a 200 dp value, the current composer and a flags value of 0.
 */
package app.ui.dialog

import org.cyridex.aisearch.app.ComposeHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Renders the decompiled DialogBoxContent inside a real composition: the content it is given is
 * shown inside the clickable dialog box, below the box's padding and the given top padding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogBoxContentTest {

    @Test
    fun contentIsShownInsideThePaddedBox() {
        val activity = ComposeHost.activity()
        val body: @Composable BoxScope.() -> Unit = { BasicText("Delete this thread?") }
        activity.setContent {
            Box(Modifier.size(300.dp, 400.dp)) {
                // The body is cast to ComposableLambda, and the result is called directly with the
                // current composer, so it runs inside this composition rather than through
                // ordinary composable call syntax. The 200 dp argument is the width the assertions
                // expect for the box.
                DialogBoxContent(10f, body as ComposableLambda).invoke(this, 200.dp, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)
        assertNotNull("no Compose root on screen", root)
        val nodes = allNodes(root!!.semanticsOwner.unmergedRootSemanticsNode)
        val text = nodes.firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Delete this thread?"
        }
        assertNotNull("the dialog content is not on screen", text)
        // The first node carrying a click action is taken as the dialog box; the plain BasicText
        // body adds no click action of its own.
        val box = nodes.first { it.config.contains(SemanticsActions.OnClick) }
        val pad = Dimens().mediumMargin.value
        // Semantics sizes and positions are in pixels, so every expected dp value is scaled by the
        // display density.
        val px = { dp: Float -> dp * activity.resources.displayMetrics.density }
        assertEquals(px(200f), box.size.width.toFloat(), 1f)
        // Horizontally the text sits two margins in from the box edge; vertically it sits one
        // margin plus the 10 dp top padding. Each check allows 1 pixel of rounding.
        assertEquals(px(2 * pad), text!!.positionInRoot.x - box.positionInRoot.x, 1f)
        assertEquals(px(pad + 10f), text.positionInRoot.y - box.positionInRoot.y, 1f)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
