package app.ui.theme

import androidx.compose.ui.graphics.Color
import tokens.ColorTokens

/** The colours the composables paint with, each under the role it is read by. */
class AppColors(
    val background: Color = ColorTokens.Background,
    val surface: Color = ColorTokens.Surface,
    val onPrimary: Color = ColorTokens.OnPrimary,
    val accent: Color = ColorTokens.Primary,
    val textPrimary: Color = ColorTokens.OnBackground,
    val placeholder: Color = ColorTokens.SurfaceVariant,
    val iconTint: Color = ColorTokens.OnSurface,
) {
    val primaryText: Color get() = textPrimary

    fun text(): Color = textPrimary

    fun iconTint(): Color = iconTint

    fun dialogBackground(): Color = background
}
