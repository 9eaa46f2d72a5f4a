package app.imagegallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppShapes

/**
 * The ItemContent function is a composable function that draws one item in the given color.
 *
 */
@Composable
fun ItemContent(color: Color) {
    // Padding comes before background, so the coloured dot is 6dp and each item takes 14dp in the
    // row.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .background(color, shape = LocalAppShapes.current.cornerFull)
            .size(6.dp),
    )
}
