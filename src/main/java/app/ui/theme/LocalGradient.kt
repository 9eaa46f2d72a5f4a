package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's gradients under the name app/list/VisibilityContent.kt reads them by (LoginColorsLocal). */
val LocalGradient: ProvidableCompositionLocal<GradientColors> get() = LoginColorsLocal
