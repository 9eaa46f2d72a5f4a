package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.image.compose.DefaultAction

/**
 * The attached-image slot over the input: a mark that an image is attached and a close button that calls [onAction]
 * (it takes the image off). Drawn only while [visibleState] holds true; [content] (the mark by default) leads the row.
 */
@Composable
fun AttachedImageItem(
    modifier: Modifier,
    visibleState: State<Boolean>,
    onAction: () -> Unit,
    content: @Composable RowScope.() -> Unit = DefaultAction.instance,
) {
    if (!visibleState.value) return
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        content()
        CloseButton(Modifier, null, onAction)
    }
}
