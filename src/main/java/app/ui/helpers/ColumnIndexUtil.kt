package app.ui.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.theme.LocalAppTypography

/** Rows of the debug panel under the names it calls. */
object ColumnIndexUtil {
    /** [content] beside a switch that shows [value]; a toggle hands the new value to [onUpdate]. */
    @Composable
    fun SwitchRow(value: State<Boolean>, content: Episode, modifier: Modifier = Modifier, onUpdate: (Boolean) -> Unit) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(content.asString(), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body)
            Switch(checked = value.value, onCheckedChange = onUpdate)
        }
    }

    /** The toolbar's back arrow (app.ui.util.BackButton). */
    @Composable
    fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) = app.ui.util.BackButton(modifier, onClick)
}
