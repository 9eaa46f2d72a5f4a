package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's dimensions under the name some composables read them by (the same local as DimensionsLocal). */
val LocalAppDimens: ProvidableCompositionLocal<Dimens> get() = DimensionsLocal.dimensions
