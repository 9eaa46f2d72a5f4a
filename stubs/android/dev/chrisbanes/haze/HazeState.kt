/*
 * Stand-in for the haze blur library's HazeState and Modifier.haze (dev.chrisbanes.haze). The
 * library is served only at 1.7 and later, which needs Compose 1.10 and Kotlin 2.2; this build pins
 * Compose 1.7.6 and Kotlin 2.1.0. Modifier.haze marks content as a source: it records the content
 * into a graphics layer and registers it, with its place and size, as a HazeArea of the state, where
 * a blurred layer drawn elsewhere reads it.
 */
package dev.chrisbanes.haze

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.toSize

/** The content areas that blur effects of one screen draw from. */
class HazeState {
    /** The areas registered by [haze], in the order their content was attached. */
    val areas: SnapshotStateList<HazeArea> = mutableStateListOf()
}

/** Marks this content as a source of [state]: it is drawn as usual and recorded for blur effects. */
fun Modifier.haze(state: HazeState): Modifier = this then HazeSourceElement(state)

private data class HazeSourceElement(val state: HazeState) : ModifierNodeElement<HazeSourceNode>() {
    override fun create(): HazeSourceNode = HazeSourceNode(state)

    override fun update(node: HazeSourceNode) {
        node.updateState(state)
    }
}

private class HazeSourceNode(private var state: HazeState) :
    Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode {
    private val area = HazeArea()

    override fun onAttach() {
        area.contentLayer = requireGraphicsContext().createGraphicsLayer()
        state.areas.add(area)
    }

    override fun onDetach() {
        state.areas.remove(area)
        area.contentLayer?.let { requireGraphicsContext().releaseGraphicsLayer(it) }
        area.contentLayer = null
    }

    fun updateState(newState: HazeState) {
        if (newState === state) return
        state.areas.remove(area)
        state = newState
        if (isAttached) newState.areas.add(area)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        area.positionOnScreen = coordinates.positionInWindow()
        area.size = coordinates.size.toSize()
    }

    override fun ContentDrawScope.draw() {
        val layer = area.contentLayer
        if (layer == null) {
            drawContent()
            return
        }
        layer.record { this@draw.drawContent() }
        drawLayer(layer)
    }
}
