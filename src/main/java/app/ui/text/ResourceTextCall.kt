package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's text (components.LocalizedText) under the name the feedback form calls it by. */
fun ResourceText(
    text: Any?, modifier: Modifier?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, fontWeight: Any?, style: TextStyle?, formatArgs: Array<*>,
    composer: Composer, changed: Int, mask: Int,
) = components.LocalizedText(
    text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, fontWeight, style,
    formatArgs, composer, changed, mask,
)
