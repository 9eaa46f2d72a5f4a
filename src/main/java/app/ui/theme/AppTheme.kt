/*
 * Supplies the app's theme through composition locals. ThemedContent takes colors, gradients,
 * shapes, typography and dimensions, and defaults each to the currently provided value, so a
 * nested call with no arguments inherits the outer theme. Color and gradient objects are
 * remembered once and then overwritten field by field, so the provided instances keep their
 * identity across recompositions. Ripple and text-selection colors are derived from the color
 * scheme, and the current getters read values back from the nearest provider.
 */
package app.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember

object AppTheme {
	/**
	 * Alpha values for the four ripple interaction states, shared by every ripple configuration
	 * built here.
	 */
	val rippleAlpha = RippleAlpha(0.16f, 0.12f, 0.08f, 0.4f)
	/**
	 * Resolves to the top-level LocalColors, so that name inside the object refers to the same
	 * local.
	 */
	val LocalColors get() = app.ui.theme.LocalColors

	// The remembered copies are refreshed on every recomposition so readers observe the latest values.
	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	fun ThemedContent(
		colorScheme: ColorScheme = LocalColors.current,
		gradientColors: GradientColors = LoginColorsLocal.current,
		shapes: Shapes = LocalShapes.current,
		typography: Typography = LocalTypography.current,
		dimens: Dimens = DimensionsLocal.current,
		content: @Composable () -> Unit
	) {
		// remember has no key, so this copy is built only on first composition; later changes
		// reach it only through the assignments below.
		val rememberedColorScheme = remember {
			ColorScheme(
				colorScheme.primary,
				colorScheme.onPrimary,
				colorScheme.secondary,
				colorScheme.onSecondary,
				colorScheme.accent,
				colorScheme.onAccent,
				colorScheme.background,
				colorScheme.onBackground,
				colorScheme.surface,
				colorScheme.contentColor,
				colorScheme.surfaceVariant,
				colorScheme.outline,
				colorScheme.error,
				colorScheme.onError,
				colorScheme.success,
				colorScheme.warning,
				colorScheme.divider,
				colorScheme.disabled,
				colorScheme.hintsColors
			)
		}
		rememberedColorScheme.primary = colorScheme.primary
		rememberedColorScheme.onPrimary = colorScheme.onPrimary
		rememberedColorScheme.secondary = colorScheme.secondary
		rememberedColorScheme.onSecondary = colorScheme.onSecondary
		rememberedColorScheme.accent = colorScheme.accent
		rememberedColorScheme.onAccent = colorScheme.onAccent
		rememberedColorScheme.background = colorScheme.background
		rememberedColorScheme.onBackground = colorScheme.onBackground
		rememberedColorScheme.surface = colorScheme.surface
		rememberedColorScheme.contentColor = colorScheme.contentColor
		rememberedColorScheme.surfaceVariant = colorScheme.surfaceVariant
		rememberedColorScheme.outline = colorScheme.outline
		rememberedColorScheme.error = colorScheme.error
		rememberedColorScheme.onError = colorScheme.onError
		rememberedColorScheme.success = colorScheme.success
		rememberedColorScheme.warning = colorScheme.warning
		rememberedColorScheme.divider = colorScheme.divider
		rememberedColorScheme.disabled = colorScheme.disabled
		rememberedColorScheme.hintsColors = colorScheme.hintsColors

		// Same pattern as the color scheme: the object is created once, then every field is
		// refreshed below.
		val rememberedGradientColors = remember {
			GradientColors(
				gradientColors.btnBackground,
				gradientColors.panelBackground,
				gradientColors.bgLogin,
				gradientColors.text1,
				gradientColors.text2
			)
		}
		rememberedGradientColors.btnBackground = gradientColors.btnBackground
		rememberedGradientColors.panelBackground = gradientColors.panelBackground
		rememberedGradientColors.bgLogin = gradientColors.bgLogin
		rememberedGradientColors.text1 = gradientColors.text1
		rememberedGradientColors.text2 = gradientColors.text2

		val indication = ripple()
		// Both derivations read the remembered scheme after its fields were updated, so they see
		// this pass's content and accent colors.
		val rippleConfiguration = rememberRippleConfiguration(rememberedColorScheme)
		val textSelectionColors = rememberTextSelectionColors(rememberedColorScheme)

		// LocalPrimaryColor and LocalContentColor take values straight from the colorScheme
		// argument, while LocalColors gets the remembered copy.
		CompositionLocalProvider(
			LocalColors provides rememberedColorScheme,
			LoginColorsLocal provides rememberedGradientColors,
			LocalIndication provides indication,
			LocalRippleConfiguration provides rippleConfiguration,
			LocalShapes provides shapes,
			LocalTypography provides typography,
			DimensionsLocal provides dimens,
			LocalPrimaryColor provides colorScheme.primary,
			LocalTextSelectionColors provides textSelectionColors,
			LocalContentColor provides colorScheme.contentColor
		) {
			// The body text style applies to content unless a descendant provides another.
			ProvideTextStyle(value = typography.body, content = content)
		}
	}

	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	private fun rememberRippleConfiguration(colorScheme: ColorScheme): RippleConfiguration {
		val color = colorScheme.contentColor
		// Rebuilt only when the content color changes, so the ripple settings stay stable
		// otherwise.
		return remember(color) { RippleConfiguration(color, rippleAlpha) }
	}

	@Composable
	private fun rememberTextSelectionColors(colorScheme: ColorScheme): TextSelectionColors {
		val handleColor = colorScheme.accent
		// The accent color is used for the handles and, at 40% alpha, for the selection
		// background.
		return remember(handleColor) { TextSelectionColors(handleColor, handleColor.copy(alpha = 0.4f)) }
	}

	/**
	 * ReadOnlyComposable getters only read locals, so callers can use them without starting a
	 * composition group.
	 */
	@get:Composable @get:ReadOnlyComposable
	val currentColorScheme: ColorScheme
		get() = LocalColors.current

	@get:Composable @get:ReadOnlyComposable
	val currentDimensions: Dimens
		get() = DimensionsLocal.current

	@get:Composable @get:ReadOnlyComposable
	val currentLoginColors: GradientColors
		get() = LoginColorsLocal.current

	@get:Composable @get:ReadOnlyComposable
	val currentShapes: Shapes
		get() = LocalShapes.current

	@get:Composable @get:ReadOnlyComposable
	val currentTypography: Typography
		get() = LocalTypography.current
}
