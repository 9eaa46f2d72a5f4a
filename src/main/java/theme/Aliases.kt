/*
 * Maps the short theme package onto app.ui.theme with type aliases, and with getter properties
 * that read the app theme's composition locals on every access. Java code reaches those properties
 * through the AliasesKt getters.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal

// The theme under the short package some composables import it from.
typealias AppColors = app.ui.theme.AppColors
typealias AppTypography = app.ui.theme.Typography
typealias AppDimens = app.ui.theme.Dimens
typealias AppShapes = app.ui.theme.Shapes

val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = app.ui.theme.LocalAppColors
/**
 * Returns the same local as LocalAppColors, so providing either one sets both.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> get() = app.ui.theme.LocalAppColors
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> get() = app.ui.theme.LocalTypography
val LocalAppDimens: ProvidableCompositionLocal<AppDimens> get() = app.ui.theme.DimensionsLocal.dimensions
val LocalAppShapes: ProvidableCompositionLocal<AppShapes> get() = app.ui.theme.LocalShapes
