package buttons

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Contents of the project's buttons (drawn in the button's BoxScope). */
object ButtonContents {
    /** The send button's arrow (app/ui4/DropdownMenuContent.kt kind 1). */
    @JvmField
    val content: ComposableLambda = sendIcon as ComposableLambda
}

private val sendIcon: @Composable (BoxScope) -> Unit = { _ -> Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }
