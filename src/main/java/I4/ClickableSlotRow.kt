package I4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The composable [a_2.d] stands for (app.image.compose.ActionBlock restarts it): a row that runs
 * [onClick] when tapped, with [content] in it, drawn only while [visibleState] holds true.
 */
@Composable
fun ClickableSlotRow(
    modifier: Modifier,
    visibleState: State<Boolean>,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) {
    if (!visibleState.value) return
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically, content = content)
}
