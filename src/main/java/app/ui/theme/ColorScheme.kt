package app.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holds each theme colour in its own snapshot state, so a colour can be changed at runtime and
 * only composables that read that colour recompose. Constructor arguments only set the starting
 * values.
 */
class ColorScheme(
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    tertiary: Color,
    error: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    outline: Color,
    hint: Color,
    disabled: Color,
    divider: Color,
    scrim: Color,
    onError: Color,
    shadow: Color,
    hintsColors: List<Color>
) {

    /**
     * Structural equality means writing a Color equal to the current one counts as no change and
     * triggers no recomposition. Every slot below uses the same policy.
     */
    val primary: MutableState<Color> = mutableStateOf(
        value = primary,
        policy = structuralEqualityPolicy()
    )

    val onPrimary: MutableState<Color> = mutableStateOf(
        value = onPrimary,
        policy = structuralEqualityPolicy()
    )

    val secondary: MutableState<Color> = mutableStateOf(
        value = secondary,
        policy = structuralEqualityPolicy()
    )

    val onSecondary: MutableState<Color> = mutableStateOf(
        value = onSecondary,
        policy = structuralEqualityPolicy()
    )

    val tertiary: MutableState<Color> = mutableStateOf(
        value = tertiary,
        policy = structuralEqualityPolicy()
    )

    val error: MutableState<Color> = mutableStateOf(
        value = error,
        policy = structuralEqualityPolicy()
    )

    val background: MutableState<Color> = mutableStateOf(
        value = background,
        policy = structuralEqualityPolicy()
    )

    val onBackground: MutableState<Color> = mutableStateOf(
        value = onBackground,
        policy = structuralEqualityPolicy()
    )

    val surface: MutableState<Color> = mutableStateOf(
        value = surface,
        policy = structuralEqualityPolicy()
    )

    val onSurface: MutableState<Color> = mutableStateOf(
        value = onSurface,
        policy = structuralEqualityPolicy()
    )

    val surfaceVariant: MutableState<Color> = mutableStateOf(
        value = surfaceVariant,
        policy = structuralEqualityPolicy()
    )

    val outline: MutableState<Color> = mutableStateOf(
        value = outline,
        policy = structuralEqualityPolicy()
    )

    val hint: MutableState<Color> = mutableStateOf(
        value = hint,
        policy = structuralEqualityPolicy()
    )

    val disabled: MutableState<Color> = mutableStateOf(
        value = disabled,
        policy = structuralEqualityPolicy()
    )

    val divider: MutableState<Color> = mutableStateOf(
        value = divider,
        policy = structuralEqualityPolicy()
    )

    val scrim: MutableState<Color> = mutableStateOf(
        value = scrim,
        policy = structuralEqualityPolicy()
    )

    val onError: MutableState<Color> = mutableStateOf(
        value = onError,
        policy = structuralEqualityPolicy()
    )

    val shadow: MutableState<Color> = mutableStateOf(
        value = shadow,
        policy = structuralEqualityPolicy()
    )

    /**
     * Lists are compared element by element, so assigning a new list with the same colours in the
     * same order notifies no reader.
     */
    val hintsColor: MutableState<List<Color>> = mutableStateOf(
        value = hintsColors,
        policy = structuralEqualityPolicy()
    )

    /**
     * These getters read .value, so calling one during composition subscribes the caller to
     * changes of that colour.
     */
    val primaryState: Color
        get() = primary.value

    val onPrimaryState: Color
        get() = onPrimary.value

    val tertiaryState: Color
        get() = tertiary.value

    val backgroundState: Color
        get() = background.value

    val onSurfaceState: Color
        get() = onSurface.value

    val onErrorState: Color
        get() = onError.value

    val hintState: Color
        get() = hint.value

    val disabledState: Color
        get() = disabled.value

}
