/*
 * Fixed Compose colours built from 32-bit ARGB literals, created once when the object is first
 * accessed; the object holds no other state.
 */
package tokens

import androidx.compose.ui.graphics.Color

/** The app's palette: the starting colours of the theme's colour scheme. */
object ColorTokens {
    val Primary = Color(0xFF3D5AFE)
    /**
     * OnPrimary, OnSecondary, OnError and Background share one literal, and OnBackground matches
     * OnSurface. They are separate fields, so editing one leaves its twin unchanged.
     */
    val OnPrimary = Color(0xFFFFFFFF)
    val Secondary = Color(0xFF00B8D4)
    val OnSecondary = Color(0xFFFFFFFF)
    val Tertiary = Color(0xFF7C4DFF)
    val Error = Color(0xFFD32F2F)
    val OnError = Color(0xFFFFFFFF)
    val Background = Color(0xFFFFFFFF)
    val OnBackground = Color(0xFF1B1B1F)
    val Surface = Color(0xFFF4F5F9)
    val OnSurface = Color(0xFF1B1B1F)
    val SurfaceVariant = Color(0xFFE6E8EF)
    val Outline = Color(0xFFC4C6D0)
    val Hint = Color(0xFF8E909A)
    val Disabled = Color(0xFFBDBDBD)
    val Divider = Color(0xFFE0E0E0)
    val Scrim = Color(0x99000000)
    val Shadow = Color(0x33000000)
    val Success = Color(0xFF2E7D32)
    val Warning = Color(0xFFF9A825)

    /** Colours of the hint chips, in order. */
    val HintsColors = listOf(Color(0xFFE3F2FD), Color(0xFFF3E5F5), Color(0xFFE8F5E9), Color(0xFFFFF3E0))
}
