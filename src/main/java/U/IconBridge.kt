@file:JvmName("IconBridge")

package U

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3 Icon(painter, contentDescription, modifier, tint) with the tint as a packed Color, so
 * that Java can call it (Icon's JVM name is mangled). The parameters keep Icon's order, so the
 * changed flags of an Icon call apply unchanged.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
