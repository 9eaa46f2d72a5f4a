package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource

/**
 * Content of a NormalButton that shows a tinted icon centered in the button.
 */
fun ButtonIconRow(
    @DrawableRes iconRes: Int,
    tint: Color,
): @Composable BoxScope.(Boolean) -> Unit = {
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(iconRes)),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Center),
        tint = tint,
    )
}
