package app.ui.dialog

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Renders the decompiled TransparentButtonContent (the cancel label of a dialog button) inside a
 * real composition: its string resource is resolved through the app's text composable and shown
 * centred in the button box, in the theme's button style.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransparentButtonContentTest {

    @Test
    fun cancelLabelIsShownCentredInTheBox() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.size(200.dp, 48.dp)) {
                TransparentButtonContent.invoke(this, null, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)
        assertNotNull("no Compose root on screen", root)
        val nodes = allNodes(root!!.semanticsOwner.unmergedRootSemanticsNode)
        val label = nodes.firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Cancel"
        }
        assertNotNull("the cancel label is not on screen", label)
        val box = root.semanticsOwner.unmergedRootSemanticsNode
        // Centred: the label's middle is the box's middle on both axes.
        val px = { dp: Int -> dp * activity.resources.displayMetrics.density }
        assertEquals(px(100), label!!.positionInRoot.x - box.positionInRoot.x + label.size.width / 2f, 1f)
        assertEquals(px(24), label.positionInRoot.y - box.positionInRoot.y + label.size.height / 2f, 1f)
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
