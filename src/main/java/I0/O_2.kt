@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package I0

import androidx.compose.ui.platform.isVisible
import androidx.compose.ui.semantics.SemanticsNode

/** ui.platform's semantics helpers under their minified name: [i] is whether a node is hidden. */
object O_2 {
    @JvmStatic
    fun i(node: SemanticsNode): Boolean = !node.isVisible
}
