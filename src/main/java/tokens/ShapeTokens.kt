/*
 * Fixed Compose shapes, built once on first access of the object. Each is rounded on all corners,
 * fully round, square, or rounded only on its top or bottom pair of corners.
 */
package tokens

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** Corner shapes of the theme, named by their corner radius. */
object ShapeTokens {
    /**
     * CircleShape rounds each corner by half the shorter side, so its radius follows the
     * component's size rather than a fixed dp.
     */
    val CornerFull = CircleShape
    val CornerNone = RectangleShape
    val Corner2 = RoundedCornerShape(2.dp)
    val Corner4 = RoundedCornerShape(4.dp)
    val Corner6 = RoundedCornerShape(6.dp)
    val Corner8 = RoundedCornerShape(8.dp)
    val Corner10 = RoundedCornerShape(10.dp)
    val Corner12 = RoundedCornerShape(12.dp)
    val Corner16 = RoundedCornerShape(16.dp)
    val Corner20 = RoundedCornerShape(20.dp)
    val Corner24 = RoundedCornerShape(24.dp)
    val Corner28 = RoundedCornerShape(28.dp)
    val Corner30 = RoundedCornerShape(30.dp)
    val Corner32 = RoundedCornerShape(32.dp)
    /**
     * Corners that these constructors leave out default to zero, so the opposite edge stays
     * square.
     */
    val Corner4Top = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
    val Corner6Top = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
    val Corner8Top = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    val Corner16Top = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val Corner32Top = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
    val Corner6Bottom = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
}
