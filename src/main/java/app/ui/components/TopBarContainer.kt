package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalSpacing

/** A top bar: a full-width row of the theme's top-bar height, its [content] centred vertically. */
@Composable
fun TopBarContainer(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(LocalSpacing.current.defaultTopBarHeight),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
