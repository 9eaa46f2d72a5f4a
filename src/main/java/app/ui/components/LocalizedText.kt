package app.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.content.Episode

/**
 * A text of the app: [text] is resolved (with [formatArgs]; an AnnotatedString is drawn as it
 * is, spans included) and drawn with material3 Text. The parameters are those the decompiled
 * calls pass; [mask] is their `$default` mask, bit n set meaning parameter n keeps its default
 * (2 color: the style's, 4 overflow: Clip, 5 softWrap: true, 6 maxLines: no limit, 7 minLines:
 * 1). A color of 0 (Color.Unspecified's packed value is 16) also means "the style's colour".
 */
@Composable
fun LocalizedTextImpl(
    text: Any?,
    modifier: Modifier?,
    color: Long,
    textAlign: Any?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    formatArgs: Array<*>?,
    mask: Int,
) {
    val context = LocalContext.current
    val args = formatArgs ?: emptyArray<Any?>()
    val string = when (text) {
        is Episode -> text.asString(context, *args)
        null -> ""
        else -> text.toString()
    }
    val textColor = if ((mask and 4) != 0 || color == 0L) Color.Unspecified else Color(color.toULong())
    val textOverflow = when {
        (mask and 16) != 0 -> TextOverflow.Clip
        overflow == 2 -> TextOverflow.Ellipsis
        overflow == 3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
    Text(
        text = text as? AnnotatedString ?: AnnotatedString(string),
        modifier = modifier ?: Modifier,
        color = textColor,
        textAlign = textAlign as TextAlign?,
        overflow = textOverflow,
        softWrap = (mask and 32) != 0 || softWrap,
        maxLines = if ((mask and 64) != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if ((mask and 128) != 0 || minLines <= 0) 1 else minLines,
        style = style ?: LocalTextStyle.current,
    )
}
