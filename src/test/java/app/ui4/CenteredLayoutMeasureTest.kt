/*
 * Applies CenteredLayoutMeasure as the measure step of a tagged Box holding a 120 by 60 dp text,
 * then compares sizes and positions read from the semantics tree. The object is cast to the
 * receiver-lambda type that Modifier.layout takes, so it runs as the Box's measure step. The test
 * checks the text node's own size, the smaller size the Box reports, and the offset between the
 * two nodes' positions.
 */
package app.ui4

import org.cyridex.aisearch.app.ComposeHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Renders text through the decompiled CenteredLayoutMeasure (and its PlacementBlock) inside a real
 * composition, and checks that the text is on screen and how the layout sizes and places it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CenteredLayoutMeasureTest {

    @Test
    fun textIsShownAndShrunkByTwiceTheInsets() {
        val activity = ComposeHost.activity()
        @Suppress("UNCHECKED_CAST")
        val measure = CenteredLayoutMeasure(10f, 4f) as MeasureScope.(Measurable, Constraints) -> MeasureResult
        activity.setContent {
            // The test tag is how the Box's semantics node is found below, since the Box has no
            // text of its own.
            Box(Modifier.testTag("decompiled").layout(measure)) {
                BasicText("Decompiled layout", Modifier.size(120.dp, 60.dp))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)
        assertNotNull("no Compose root on screen", root)
        val nodes = allNodes(root!!.semanticsOwner.unmergedRootSemanticsNode)
        val text = nodes.firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Decompiled layout"
        }
        assertNotNull("the text inside CenteredLayoutMeasure is not on screen", text)
        val box = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "decompiled" }

        // The content keeps its measured size; the layout reports it smaller by 2 * 10 dp and
        // 2 * 4 dp, and places the content shifted back by one inset on each axis.
        val px = { dp: Int -> (dp * activity.resources.displayMetrics.density).toInt() }
        assertEquals(IntSize(px(120), px(60)), text!!.size)
        assertEquals(IntSize(px(120) - px(20), px(60) - px(8)), box.size)
        // The offsets are negative: the content begins before the box's reported origin and
        // overhangs it. Positions are compared within half a pixel.
        assertEquals(box.positionInRoot.x - px(10), text.positionInRoot.x, 0.5f)
        assertEquals(box.positionInRoot.y - px(4), text.positionInRoot.y, 0.5f)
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
