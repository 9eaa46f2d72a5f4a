package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.theme.ColorScheme

/** The theme's colour scheme local under the name the Java composables read it by. */
object AppTheme {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<ColorScheme> = app.ui.theme.LocalColors
}
