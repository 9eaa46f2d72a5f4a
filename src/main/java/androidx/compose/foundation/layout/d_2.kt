package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt under its minified name. Sizes are in dp. */
object d_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** height. */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height. */
    @JvmStatic
    fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** height, as a Dp (a theme dimension). */
    @JvmStatic
    fun c(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier = modifier.height(height)

    /** width. */
    @JvmStatic
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width. */
    @JvmStatic
    fun h(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** size. */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size. */
    @JvmStatic
    fun i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** width. */
    @JvmStatic
    fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width. */
    @JvmStatic
    fun m(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** wrapContentSize(), the `$default` call with both parameters left at their defaults. */
    @JvmStatic
    fun p(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize()

    /** Modifier.wrapContentHeight(), the `$default` call on the empty Modifier. */
    @JvmStatic
    fun q(mask: Int): Modifier = Modifier.wrapContentHeight()
}
