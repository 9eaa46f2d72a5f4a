/*
 * Composes LimitDialogContent in a Robolectric activity and inspects it through the semantics tree
 * of the dialog's own window. The description node's span styles give the bold range, and the
 * Close node's click action is invoked directly. The callback both counts the call and nulls the
 * state, so the final assertions tie the dialog's removal to the cleared state. findRoot and
 * allNodes locate the Compose root in a view tree and flatten its semantics nodes.
 */
package app.limits

import org.cyridex.aisearch.app.ComposeHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The first screen's limit dialog: shown while its state holds a LimitDialogUi, with the renewal
 * date in bold; its close button hands the dismissal to the screen, and the dialog goes when the
 * state is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitDialogContentTest {

    @Test
    fun showsTheLimitWithItsDateInBoldAndClosesThroughTheCallback() {
        val activity = ComposeHost.activity()
        // The listed substring is the text the assertion below expects to be the only bold span of
        // the description.
        val state = mutableStateOf<LimitDialogUi?>(LimitDialogUi("Your requests renew on 12 May", listOf("12 May")))
        var dismissed = 0
        activity.setContent {
            LimitDialogContent(state) {
                dismissed++
                state.value = null
            }
        }
        // Runs queued main-looper work so the composition and the dialog window exist before they
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("the limit dialog is not shown", dialog)
        // The dialog has its own window, so the Compose root is searched from that window's decor
        // view rather than the activity's; unmerged nodes keep text and click actions apart.
        val nodes = allNodes(findRoot(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val description = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull() }
            .first { it.text == "Your requests renew on 12 May" }
        // single fails the test if no span, or more than one span, is bold.
        val bold = description.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("12 May", description.text.substring(bold.start, bold.end))

        // Matches a clickable node by searching its own subtree for the Close label, which covers
        // the label sitting on the node itself or below it.
        val close = nodes.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(it).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Close" }
        }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles again so the recomposition after the state is cleared can take the dialog down.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, dismissed)
        assertNull(state.value)
        assertFalse("the dialog stays after its state is cleared", dialog.isShowing)
    }

    /**
     * Depth-first search for the first view implementing RootForTest; returns null when the tree
     * has none.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Pre-order list: the node first, then each child's subtree in order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
