/*
 * Forwards an image call to the app's shared CommonViews.Image, so callers that expect a static
 * method reach it through one object.
 */
package Zb

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.CommonViews

/** [g] is Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its `$default` mask. */
object f_2 {
    /**
     * Passes every argument through unchanged, nulls included, so the meaning of the changed and
     * mask bits is set by CommonViews.Image.
     */
    @JvmStatic
    fun g(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = CommonViews.Image(painter, contentDescription, modifier, alignment, alpha, colorFilter, composer, changed, mask)
}
