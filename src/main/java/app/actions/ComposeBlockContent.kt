package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.content.Episode

// The composables of app/actions/ComposeBlock.kt's UI kit; the Java classes under the names the
// block calls (buttons.PrimaryButton, rows.ActionRow, components.*, common.CommonUi,
// visual.StateImage) pass their composer on to these.

/** A text, a string resource or plain string, as shown. */
@Composable
fun shownText(text: Any?): String = when (text) {
    null -> ""
    is Episode -> text.asString()
    else -> text.toString()
}

/** A full-width row showing [label]; a tap runs [onClick]. */
@Composable
fun ActionRowContent(modifier: Modifier, label: Any?, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(shownText(label))
    }
}

/** An action showing [value], a progress indicator while [value] is null; a tap runs [onClick]. */
@Composable
fun LoadingActionContent(modifier: Modifier, value: Any?, onClick: () -> Unit) {
    if (value == null) {
        Box(modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        ActionRowContent(modifier, value, onClick)
    }
}

/** A list section for [item]: a full-width row whose tap hands [item] to [onSelect]. */
@Composable
fun SectionContent(item: Any, onSelect: (Any?) -> Unit) {
    Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onSelect(item) })
}

/** The more-options button; a tap runs [onClick] (with no argument to hand on). */
@Composable
fun OptionsContent(onClick: (Any?) -> Unit) {
    IconButton(onClick = { onClick(null) }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
}

/** An image of [painter]. */
@Composable
fun VisualImageContent(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment, alpha: Float, colorFilter: ColorFilter?) {
    Image(painter, contentDescription, modifier, alignment, alpha = alpha, colorFilter = colorFilter)
}

/** [state]'s image (a painter or bitmap, when it holds one) with [content] over it, centred in [modifier]. */
@Composable
fun StateImageContent(modifier: Modifier, state: State<*>, content: @Composable () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        when (val value = state.value) {
            is Painter -> Image(value, null)
            is ImageBitmap -> Image(value, null)
        }
        content()
    }
}

/** [primary]'s text, or [secondary]'s when [primary] shows none. */
@Composable
fun resolvedText(primary: Any?, secondary: Any?): String = shownText(primary).ifEmpty { shownText(secondary) }
