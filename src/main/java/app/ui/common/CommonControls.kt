/*
 * Small Compose controls for callers that pass a composer explicitly: a dismiss/confirm bar
 * delegated elsewhere, a single text line and a right-aligned cancel/confirm button row.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.TextButton
import app.R
import app.content.TextResource

/** ActionBars.ActionBar: the confirm bar (app.controls.ActionBars) with its default labels. */
object ActionBars {
    /**
     * Fixes the modifier, text, number and last argument; only the callbacks and composer flags
     * vary.
     */
    @JvmStatic
    fun ActionBar(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        app.controls.ActionBars.confirmBar(Modifier, null as TextResource?, 0, null, onDismiss, onConfirm, composer, changed)
}

/** Labels.Label: a line of text. */
object Labels {
    @JvmStatic
    fun Label(modifier: Modifier, text: app.ui.text.TextValue, composer: Composer, changed: Int) {
        (label as ComposableLambda).invoke(modifier, text, composer, changed)
    }
}

/**
 * Resolves the text value to a plain string on each composition and draws it with the given
 * modifier.
 */
private val label: @Composable (Modifier, app.ui.text.TextValue) -> Unit = { modifier, text ->
    Text(text.asString(), modifier = modifier)
}

/** CommonViews.ActionPanel: a confirm button that hands Unit to onAction, and a cancel button (onClose). */
@Composable
fun ActionPanel(onAction: (Any?) -> Unit, onClose: () -> Unit) {
    // Arrangement.End packs both buttons to the row's end, cancel first, so confirm sits at the
    // far edge.
    Row(horizontalArrangement = Arrangement.End) {
        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.cancel)) }
        TextButton(onClick = { onAction(Unit) }) { Text(stringResource(R.string.confirm_bar_confirm)) }
    }
}
