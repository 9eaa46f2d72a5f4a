package app.compose.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row with [title] at its start and the action buttons of [actions] after it. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ActionButtonsRow(title: String, actions: Function2<*, *, *>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f))
        (actions as @Composable () -> Unit)()
    }
}
