package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// The current theme values under the names the debug panel reads them by.

val appColorScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = LocalColors.current

val appDimensions: Dimens
    @Composable @ReadOnlyComposable get() = DimensionsLocal.current

val appTypography: Typography
    @Composable @ReadOnlyComposable get() = LocalTypography.current
