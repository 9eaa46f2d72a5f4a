package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

// The theme's locals under the holder names the tokens dialog reads them by: one local stands for
// each kind of value (see Locals.kt).

object SpacingLocals {
    val localSpacing: ProvidableCompositionLocal<Dimens> get() = DimensionsLocal.dimensions
}

object MotionLocals {
    val localMotion: ProvidableCompositionLocal<Typography> get() = LocalTypography
}

object LoginColorsLocals {
    val localLoginColors: ProvidableCompositionLocal<GradientColors> get() = LoginColorsLocal
}

object ShapesLocals {
    val localShapes: ProvidableCompositionLocal<Shapes> get() = LocalShapes
}
