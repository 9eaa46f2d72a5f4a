package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's spacing values (app.ui.theme.Dimens). */
typealias Spacing = app.ui.theme.Dimens

/** The theme's composition locals under the names app/actions/ComposeBlock.kt reads. */
object Locals {
    val spacing: ProvidableCompositionLocal<app.ui.theme.Dimens> get() = app.ui.theme.DimensionsLocal.dimensions
}
