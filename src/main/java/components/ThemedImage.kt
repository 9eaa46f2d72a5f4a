package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter

/**
 * An image drawn from a painter (the app's icons), called with the caller's composer:
 * Image(painter, contentDescription, modifier, alignment, alpha, colorFilter). default is the
 * `$default` mask: bit 3 keeps the centre alignment, bit 4 full opacity. The colour filter is
 * drawn as given; null (its default) draws the painter's own colours.
 */
fun ThemedImage(
    painter: Painter,
    modifier: Modifier,
    contentDescription: String?,
    alignment: Alignment?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val align = if ((default and 8) != 0 || alignment == null) Alignment.Center else alignment
    val opacity = if ((default and 16) != 0) DefaultAlpha else alpha
    (themedImage as ComposableLambda).invoke(painter, modifier, contentDescription, align, opacity, colorFilter, composer, changed)
}

private val themedImage: @Composable (Painter, Modifier, String?, Alignment, Float, ColorFilter?) -> Unit =
    { painter, modifier, contentDescription, alignment, alpha, colorFilter ->
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
