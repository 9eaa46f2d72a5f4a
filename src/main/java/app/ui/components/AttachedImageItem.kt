package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The attached-image slot over the input: a mark that an image is attached and a close button that calls [onAction]
 * (it takes the image off). Drawn only while [visibleState] holds true.
 */
@Composable
fun AttachedImageItem(modifier: Modifier, visibleState: State<Boolean>, onAction: () -> Unit) {
    if (!visibleState.value) return
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null)
        CloseButton(Modifier, null, onAction)
    }
}
