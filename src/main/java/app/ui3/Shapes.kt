/*
 * Groups five corner-based shapes from extra small to extra large, each defaulting to the matching
 * ShapesDefaults value.
 */
package app.ui3

import androidx.compose.foundation.shape.CornerBasedShape

data class Shapes(
    val extraSmall: CornerBasedShape = ShapesDefaults.extraSmall,
    val small: CornerBasedShape = ShapesDefaults.small,
    val medium: CornerBasedShape = ShapesDefaults.medium,
    val large: CornerBasedShape = ShapesDefaults.large,
    val extraLarge: CornerBasedShape = ShapesDefaults.extraLarge,
)
