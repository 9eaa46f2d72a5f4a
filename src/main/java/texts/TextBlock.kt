package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.text.TextViews

/** The app's text (TextViews.Text) under the name the tokens dialog calls it by. */
object TextBlock {
    /**
     * Passes every argument, in the same order, to TextViews.Text and returns its result; no
     * argument is checked or altered, so the composer, changed and mask values must be the ones
     * that composable expects.
     */
    @JvmStatic
    fun render(
        text: Any?, modifier: Modifier?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, fontWeight: Any?, style: TextStyle?, formatArgs: Array<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = TextViews.Text(
        text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, fontWeight, style,
        formatArgs, composer, changed, mask,
    )
}
