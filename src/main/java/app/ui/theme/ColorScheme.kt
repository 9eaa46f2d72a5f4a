/*
 * Holds the theme's colors as Compose snapshot state, so assigning a property after creation
 * recomposes only the composables that read it. Constructor parameters only seed that state. Every
 * property uses structural equality, so assigning a value equal to the current one causes no
 * recomposition. The State-suffixed getters and tertiary are read-only aliases over the same
 * state, so reading them subscribes a reader exactly as reading the backing property would.
 */
package app.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import tokens.ColorTokens

/**
 * hint, scrim and shadow default to their ColorTokens values and can be omitted, while every other
 * color and hintsColors must be passed.
 */
class ColorScheme(
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    accent: Color,
    onAccent: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    contentColor: Color,
    surfaceVariant: Color,
    outline: Color,
    error: Color,
    onError: Color,
    success: Color,
    warning: Color,
    divider: Color,
    disabled: Color,
    hintsColors: List<Color>,
    hint: Color = ColorTokens.Hint,
    scrim: Color = ColorTokens.Scrim,
    shadow: Color = ColorTokens.Shadow
) {

    var primary: Color by mutableStateOf(
        value = primary,
        policy = structuralEqualityPolicy()
    )

    var onPrimary: Color by mutableStateOf(
        value = onPrimary,
        policy = structuralEqualityPolicy()
    )

    var secondary: Color by mutableStateOf(
        value = secondary,
        policy = structuralEqualityPolicy()
    )

    var onSecondary: Color by mutableStateOf(
        value = onSecondary,
        policy = structuralEqualityPolicy()
    )

    var accent: Color by mutableStateOf(
        value = accent,
        policy = structuralEqualityPolicy()
    )

    var error: Color by mutableStateOf(
        value = error,
        policy = structuralEqualityPolicy()
    )

    /**
     * These compact declarations pass the same value and policy positionally and behave exactly
     * like the named-argument ones around them.
     */
    var onAccent: Color by mutableStateOf(onAccent, structuralEqualityPolicy())
    var success: Color by mutableStateOf(success, structuralEqualityPolicy())
    var warning: Color by mutableStateOf(warning, structuralEqualityPolicy())

    var background: Color by mutableStateOf(
        value = background,
        policy = structuralEqualityPolicy()
    )

    var onBackground: Color by mutableStateOf(
        value = onBackground,
        policy = structuralEqualityPolicy()
    )

    var surface: Color by mutableStateOf(
        value = surface,
        policy = structuralEqualityPolicy()
    )

    var contentColor: Color by mutableStateOf(
        value = contentColor,
        policy = structuralEqualityPolicy()
    )

    var surfaceVariant: Color by mutableStateOf(
        value = surfaceVariant,
        policy = structuralEqualityPolicy()
    )

    var outline: Color by mutableStateOf(
        value = outline,
        policy = structuralEqualityPolicy()
    )

    var hint: Color by mutableStateOf(
        value = hint,
        policy = structuralEqualityPolicy()
    )

    var disabled: Color by mutableStateOf(
        value = disabled,
        policy = structuralEqualityPolicy()
    )

    var divider: Color by mutableStateOf(
        value = divider,
        policy = structuralEqualityPolicy()
    )

    var scrim: Color by mutableStateOf(
        value = scrim,
        policy = structuralEqualityPolicy()
    )

    var onError: Color by mutableStateOf(
        value = onError,
        policy = structuralEqualityPolicy()
    )

    var shadow: Color by mutableStateOf(
        value = shadow,
        policy = structuralEqualityPolicy()
    )

    /**
     * A list is compared with ==, so assigning a new list with the same colors in the same order
     * does not notify readers, while any change in order or content does.
     */
    var hintsColors: List<Color> by mutableStateOf(
        value = hintsColors,
        policy = structuralEqualityPolicy()
    )

    /**
     * Reading primaryState is reading primary; the two can never diverge.
     */
    val primaryState: Color
        get() = primary

    val onPrimaryState: Color
        get() = onPrimary

    /**
     * There is no separate tertiary storage: both tertiary and tertiaryState return accent, so
     * setting accent changes both.
     */
    val tertiary: Color
        get() = accent

    val tertiaryState: Color
        get() = accent

    val backgroundState: Color
        get() = background

    /**
     * The on-surface color lives in contentColor; this getter only exposes it under a second name.
     */
    val onSurfaceState: Color
        get() = contentColor

    val onErrorState: Color
        get() = onError

    val hintState: Color
        get() = hint

    val disabledState: Color
        get() = disabled

}
