package app.ui3

import androidx.compose.ui.graphics.Color
import ripple.RippleAlpha

/**
 * Holds the ripple color and the optional [RippleAlpha] used for the ripple effect.
 *
 * @property color the color that will be used for the ripple.
 * @property rippleAlpha the [RippleAlpha] used to determine the ripple's alpha, or null.
 */
public class RippleConfiguration(
    public val color: Color,
    public val rippleAlpha: RippleAlpha?
) {
    /**
     * Equality is by value: two separately built configurations with the same color and
     * rippleAlpha are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (color != other.color) return false
        if (rippleAlpha != other.rippleAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // A null rippleAlpha hashes as 0, matching equals, where two nulls compare equal.
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
    }
}
