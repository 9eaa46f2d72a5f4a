package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.content.Episode
import app.ui.components.LocalizedTextImpl

/**
 * A text holder drawn as the app's text (LocalizedTextImpl) with the style's colour, clipped
 * overflow, wrapping and no line limits.
 */
@Composable
fun ResourceText(
    text: Episode,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
) = LocalizedTextImpl(text, modifier, 0L, textAlign, 0, true, 0, 0, style, null, 4 or 16 or 32 or 64 or 128)
