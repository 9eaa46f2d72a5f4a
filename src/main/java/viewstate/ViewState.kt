package viewstate

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * What a component shows of its interactions: pressed ([hasContent]), hovered ([hasMarkers]) and
 * focused ([hasItems]). It draws the content, then a shade while any of them holds, darker while
 * pressed; ConversationListCollector sets the flags and asks ViewStateRenderer to redraw.
 */
class ViewState : Modifier.Node(), DrawModifierNode {
    var hasContent = false
    var hasMarkers = false
    var hasItems = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (hasContent) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hasMarkers || hasItems) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
