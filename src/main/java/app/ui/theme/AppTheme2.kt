/*
 * Supplies theme defaults to Compose through static composition locals, so code reading
 * LocalColors or LocalShapes outside any provider gets a freshly built scheme or shape set.
 * defaultColors maps ColorTokens onto ColorScheme's own names: accent comes from Tertiary,
 * onAccent reuses OnPrimary, and contentColor comes from OnSurface.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import tokens.ColorTokens

/**
 * As a static local, providing a different ColorScheme recomposes the whole provided subtree,
 * while edits to the scheme's own state properties are tracked per reader.
 */
val LocalColors = staticCompositionLocalOf { defaultColors() }

val LocalShapes = staticCompositionLocalOf { Shapes() }

fun defaultColors(): ColorScheme {
    return ColorScheme(
        primary = ColorTokens.Primary,
        onPrimary = ColorTokens.OnPrimary,
        secondary = ColorTokens.Secondary,
        onSecondary = ColorTokens.OnSecondary,
        accent = ColorTokens.Tertiary,
        onAccent = ColorTokens.OnPrimary,
        error = ColorTokens.Error,
        background = ColorTokens.Background,
        onBackground = ColorTokens.OnBackground,
        surface = ColorTokens.Surface,
        contentColor = ColorTokens.OnSurface,
        surfaceVariant = ColorTokens.SurfaceVariant,
        outline = ColorTokens.Outline,
        hint = ColorTokens.Hint,
        disabled = ColorTokens.Disabled,
        divider = ColorTokens.Divider,
        scrim = ColorTokens.Scrim,
        onError = ColorTokens.OnError,
        success = ColorTokens.Success,
        warning = ColorTokens.Warning,
        shadow = ColorTokens.Shadow,
        hintsColors = ColorTokens.HintsColors
    )
}
