package app.compose.helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SpacerComposables.renderSpacer: empty space of the given width and height in dp. */
@Composable
fun SizedSpacer(modifier: Modifier, width: Int, height: Int) {
    Spacer(modifier.size(width.dp, height.dp))
}
