/*
 * Asks the node to draw itself and passes back what its draw call returns.
 */
package app.draw

/** Draws nodes. */
object NodeDrawing {
    @JvmStatic
    fun draw(node: DrawNode) = node.draw()
}
