package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * PaddingKt under its minified name. Sizes are in dp. Where a mask is given, it is the `$default`
 * mask of the call: bit n set means parameter n keeps its default of 0.dp.
 */
object c_2 {
    /** padding(all). */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with a `$default` mask. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if ((mask and 1) != 0) 0.dp else horizontal.dp,
            vertical = if ((mask and 2) != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) with a `$default` mask. */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if ((mask and 1) != 0) 0.dp else start.dp,
            top = if ((mask and 2) != 0) 0.dp else top.dp,
            end = if ((mask and 4) != 0) 0.dp else end.dp,
            bottom = if ((mask and 8) != 0) 0.dp else bottom.dp,
        )

    /** [i] with the horizontal padding as a Dp (a theme dimension). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: Float, mask: Int): Modifier =
        i(modifier, horizontal.value, vertical, mask)

    /** [j] with the top padding as a Dp (a theme dimension). */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: androidx.compose.ui.unit.Dp, end: Float, bottom: Float, mask: Int): Modifier =
        j(modifier, start, top.value, end, bottom, mask)
}
