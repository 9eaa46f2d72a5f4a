package app.ui.util

import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.actions2.Id
import app.list.ReferenceSpanApplier
import io.noties.markwon.Markwon

/**
 * An answer's text as a message: [text]'s markdown rendered by Markwon into a TextView, each "[n]"
 * of it marked by ReferenceSpanApplier; a tap on one hands the message's [tag] (as an Id) and the
 * source's index (n - 1) to [onClick].
 */
@Composable
fun MarkdownMessage(tag: String, text: String, onClick: (Any?, Any?) -> Unit) {
    val context = LocalContext.current
    val markwon = remember(context) { Markwon.create(context) }
    val textColor = LocalContentColor.current.toArgb()
    val references = ReferenceSpanApplier(MaterialTheme.colorScheme.primary, with(LocalDensity.current) { 12.sp.toPx() }, tag) { key, index -> onClick(Id(key), index) }
    AndroidView(factory = ::TextView, modifier = Modifier.fillMaxWidth(), update = { textView ->
        textView.setTextColor(textColor)
        markwon.setMarkdown(textView, text)
        references(textView)
    })
}
