package q0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter under its minified name. */
typealias j = ColorFilter

/** The tint filter of a packed colour in the blend mode of the given value (5 = SrcIn). */
fun j(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModes[blendMode])

/** A Color from its packed value, as `new Color(value)` reads in the compiled code. */
fun o_2(color: Long): Color = Color(color.toULong())

/** Compose's blend modes in the order of their values (BlendMode's constructor is internal). */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity,
)
