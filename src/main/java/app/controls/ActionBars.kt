package app.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.content.TextResource

/** Bars of action buttons, called with the caller's composer. */
object ActionBars {
    /**
     * A row with a dismiss button (onDismiss) and a confirm button (onConfirm), labelled
     * dismissLabel and confirmLabel (null: Cancel and Confirm); mask is the call's `$default` mask.
     */
    fun confirmBar(
        modifier: Modifier,
        confirmLabel: TextResource?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
        dismissLabel: TextResource?,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        (bar as ComposableLambda).invoke(modifier, confirmLabel, dismissLabel, onDismiss, onConfirm, composer, changed)
    }
}

private val bar: @Composable (Modifier, TextResource?, TextResource?, Function0<*>, Function0<*>) -> Unit =
    { modifier, confirmLabel, dismissLabel, onDismiss, onConfirm ->
        Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { onDismiss() }) { Text(dismissLabel?.asString() ?: stringResource(R.string.cancel)) }
            Button(onClick = { onConfirm() }) { Text(confirmLabel?.asString() ?: stringResource(R.string.confirm_bar_confirm)) }
        }
    }
