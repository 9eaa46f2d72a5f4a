package app.ui.theme

import androidx.compose.ui.graphics.Color
import tokens.ColorTokens

/**
 * The colours the composables paint with, each under the role it is read by. The decompiled
 * composables read some roles as packed Color values (Long); those are kept packed here.
 */
class AppColors(
    val background: Color = ColorTokens.Background,
    val surface: Color = ColorTokens.Surface,
    val textPrimary: Color = ColorTokens.OnBackground,
    val placeholder: Color = ColorTokens.SurfaceVariant,
    private val onPrimaryColor: Color = ColorTokens.OnPrimary,
    private val accentColor: Color = ColorTokens.Primary,
    private val iconTintColor: Color = ColorTokens.OnSurface,
) {
    /** Packed colour of content on the primary colour. */
    val onPrimary: Long get() = onPrimaryColor.value.toLong()

    /** Packed primary colour (the accent). */
    val primary: Long get() = accentColor.value.toLong()

    /** Packed accent colour. */
    val accent: Long get() = accentColor.value.toLong()

    /** Packed colour of icons. */
    val iconTint: Long get() = iconTintColor.value.toLong()

    /** Packed colour of primary text. */
    val primaryText: Long get() = textPrimary.value.toLong()

    fun iconTint(): Long = iconTint

    fun text(): Long = primaryText

    fun dialogBackground(): Long = background.value.toLong()
}
