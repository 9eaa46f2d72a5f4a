package app.ui.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.Episode

/** Rows and buttons the debug panel draws. */
object ColumnIndexUtil {
    /** A label with a switch at its end; the switch shows [value] and reports a flip to [onUpdate]. */
    @Composable
    fun SwitchRow(value: State<Boolean>, content: Episode, modifier: Modifier, onUpdate: (Boolean) -> Unit) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = content.asString(), modifier = Modifier.weight(1f))
            Switch(checked = value.value, onCheckedChange = onUpdate)
        }
    }

    /** The toolbar's back arrow. */
    @Composable
    fun BackButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
