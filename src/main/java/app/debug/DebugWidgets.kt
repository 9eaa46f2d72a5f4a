package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.content.Episode
import app.ui.theme.ColorScheme
import app.ui.theme.Dimens

/** The debug panel's button and its subscriptions history dialog. */
internal object DebugWidgets {
    @Composable
    fun PrimaryButton(modifier: Modifier, content: Episode, style: TextStyle, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) {
            Text(text = content.asString(), style = style)
        }
    }

    /** The history: its title, one line per record, and a close button that calls [onButtonClick]. */
    @Composable
    fun ClickableSection(provider: HistoryScreenState, onButtonClick: () -> Unit) {
        AlertDialog(
            onDismissRequest = onButtonClick,
            confirmButton = { TextButton(onClick = onButtonClick) { Text("Close") } },
            title = { Text(provider.title.asString()) },
            text = {
                Column {
                    provider.history.forEach { record -> Text(record.value.asString()) }
                }
            },
        )
    }
}

/** The content colour, which the debug panel's background takes. */
internal val ColorScheme.onSurface get() = onSurfaceState

internal val Dimens.toolbarHeight: Dp get() = defaultTopBarHeight

internal val Dimens.screenHorizontalPadding: Dp get() = mediumMargin
