package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.theme.LocalTypography
import app.ui.theme.Typography

/** The theme's text styles under the name some composables read them by (the same local as LocalTypography). */
val LocalTextTheme: ProvidableCompositionLocal<Typography> get() = LocalTypography
