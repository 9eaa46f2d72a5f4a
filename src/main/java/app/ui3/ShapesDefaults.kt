/*
 * Exposes material3's five default corner shapes, from smallest to largest.
 */
package app.ui3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

/** The default corner shapes of [Shapes]: material3's ShapeDefaults. */
object ShapesDefaults {
    /**
     * Each getter reads ShapeDefaults on every access and holds no shape itself.
     */
    val extraSmall: CornerBasedShape get() = ShapeDefaults.ExtraSmall
    val small: CornerBasedShape get() = ShapeDefaults.Small
    val medium: CornerBasedShape get() = ShapeDefaults.Medium
    val large: CornerBasedShape get() = ShapeDefaults.Large
    val extraLarge: CornerBasedShape get() = ShapeDefaults.ExtraLarge
}
