/*
 * Forwards each argument, in the same order, to ComposeUtils.localizedText and returns its result;
 * it adds no logic of its own, so the composer, changed and mask values must be the ones that call
 * expects.
 */
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's text (ComposeUtils.localizedText) under the name app/actions/ComposeBlock.kt calls it by. */
object StyledText {
    @JvmStatic
    fun render(
        text: Any?, modifier: Modifier?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, fontWeight: Any?, style: TextStyle?, formatArgs: Array<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = app.ui.components.ComposeUtils.localizedText(
        text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, fontWeight, style,
        formatArgs, composer, changed, mask,
    )
}
