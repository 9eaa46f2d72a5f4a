@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.DimensionsLocal
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalShapes
import app.ui.theme.LocalTypography
import app.ui.theme.Shapes
import app.ui.theme.Typography

// The theme as the dialog boxes of this package read it: through the composer they are drawn
// with, and the roles they use, dimensions in dp.

/** The theme's dimensions where composer draws. */
internal fun AppTheme.dimens(composer: Composer): Dimens = composer.consume(DimensionsLocal.dimensions)

/** The theme's typography where composer draws. */
internal fun AppTheme.typography(composer: Composer): Typography = composer.consume(LocalTypography)

/** The theme's colours where composer draws. */
internal fun AppTheme.colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

/** The theme's shapes where composer draws. */
internal fun AppTheme.shapes(composer: Composer): Shapes = composer.consume(LocalShapes)

/** The packed accent colour a dialog box's title takes. */
internal fun AppColors.primary(): Long = accent

internal val Dimens.contentPadding: Float get() = mediumMargin.value

internal val Dimens.rowPadding: Float get() = smallMargin.value

internal val Dimens.buttonSize: Float get() = defaultMainButtonHeight.value

/** The shape of the clickable checkbox row. */
internal val Shapes.rowShape: Shape get() = corner8

/** The shape of a dialog box's second button. */
internal val Shapes.buttonShape: Shape get() = corner16

/** The label of the checkbox dialog's second button. */
internal object DialogBoxLambdas {
    val buttonContent: Q7.o_2 get() = TransparentButtonContent
}
