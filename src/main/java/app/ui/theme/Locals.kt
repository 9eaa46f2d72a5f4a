/*
 * Declares the theme's composition locals, each with a default built from ColorTokens or a
 * no-argument constructor, so a read outside any provider still gets a value. Every alias getter
 * and holder below returns one of the existing locals, never a new one. A single provides call on
 * LocalAppColors, LocalTypography, LoginColorsLocal, DimensionsLocal.dimensions or LocalShapes
 * therefore reaches every name that points at it.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import tokens.ColorTokens

// The theme's composition locals. One local stands for each kind of value; the other names the
// composables read it by point at the same local, so one provider reaches them all.

typealias AppDimensions = Dimens
typealias AppShapes = Shapes

/**
 * With staticCompositionLocalOf, providing a new value recomposes the whole subtree under the
 * provider, not only the readers, so it suits values that rarely change.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }

val LocalPrimaryColor = staticCompositionLocalOf { ColorTokens.Primary }

val LoginColorsLocal: ProvidableCompositionLocal<GradientColors> = staticCompositionLocalOf {
    // The default gradients are lists of two tokens each. Both btnBackground and text1 pair
    // Primary with Tertiary, and panelBackground and bgLogin hold the same two tokens in opposite
    // order.
    GradientColors(
        btnBackground = listOf(ColorTokens.Primary, ColorTokens.Tertiary),
        panelBackground = listOf(ColorTokens.Background, ColorTokens.Surface),
        bgLogin = listOf(ColorTokens.Surface, ColorTokens.Background),
        text1 = listOf(ColorTokens.Primary, ColorTokens.Tertiary),
        text2 = listOf(ColorTokens.Secondary, ColorTokens.Primary),
    )
}

object DimensionsLocal {
    @JvmField
    val dimensions: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens() }

    val key: ProvidableCompositionLocal<Dimens> get() = dimensions

    val current: Dimens
        @Composable @ReadOnlyComposable get() = dimensions.current

    /**
     * Lets callers write DimensionsLocal provides dims inside CompositionLocalProvider, as they
     * would with the local itself.
     */
    infix fun provides(value: Dimens): ProvidedValue<Dimens> = dimensions provides value
}

val LocalSpacing: ProvidableCompositionLocal<Dimens> get() = DimensionsLocal.dimensions

val LocalAppShapes: ProvidableCompositionLocal<Shapes> get() = LocalShapes

val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography

object ColorsLocal {
    val colors: ProvidableCompositionLocal<AppColors> get() = LocalAppColors
    val key: ProvidableCompositionLocal<AppColors> get() = LocalAppColors
}

object ShapesLocal {
    val shapes: ProvidableCompositionLocal<Shapes> get() = LocalShapes
}

/**
 * Both members read LocalTypography, so MotionLocal yields Typography values.
 */
object MotionLocal {
    val typography: ProvidableCompositionLocal<Typography> get() = LocalTypography

    val current: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}

object TypographyLocals {
    val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = LocalTypography
}

object TypographyLocal {
    val key: ProvidableCompositionLocal<Typography> get() = LocalTypography
}
