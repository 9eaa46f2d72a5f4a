package app.draw

/** Something that draws itself when asked. */
interface DrawNode {
    fun draw()
}
