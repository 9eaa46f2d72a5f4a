package O3

import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size

// Coil's size types under their minified names.
typealias a_2 = Dimension.Pixels
typealias d_2 = Precision
typealias g_2 = Scale
typealias i_2 = Size

/** Size.ORIGINAL, the source's own size. */
val Size.Companion.c: Size get() = Size.ORIGINAL

/** The size's width. */
val Size.a: Dimension get() = width

/** The size's height. */
val Size.b: Dimension get() = height

/** A pixel dimension's value. */
val Dimension.Pixels.a: Int get() = px
