package app.image.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The default content of the attached-image slot's row ([DefaultStyles.defaultConfig] wraps it):
 * the mark that an image is attached.
 */
object DefaultAction {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.CheckCircle, contentDescription = null)
    }
}
