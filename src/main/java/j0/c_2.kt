/*
 * Holds fixed Compose alignments as static fields that Java code reads directly.
 */
package j0

import androidx.compose.ui.Alignment

/** Alignment.Companion under its minified name. */
object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val b: Alignment = Alignment.TopCenter

    @JvmField
    val e: Alignment = Alignment.Center

    /**
     * w sets only the vertical position, and y and z only the horizontal one; a, b and e set both
     * axes.
     */
    @JvmField
    val w: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val y: Alignment.Horizontal = Alignment.Start

    @JvmField
    val z: Alignment.Horizontal = Alignment.CenterHorizontally
}
