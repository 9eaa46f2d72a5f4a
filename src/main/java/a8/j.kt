package a8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt under its minified name: [q] is Modifier.clip(shape). */
object j {
    @JvmStatic
    fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
