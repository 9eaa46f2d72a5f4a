@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.dialog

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
import Q7.o_2

// The theme as the dialogs of this package read it: through the composer they are drawn with,
// and the roles they use, dimensions in dp.

/** The theme's dimensions where composer draws. */
internal fun AppTheme.dimensions(composer: Composer): Dimens = composer.consume(DimensionsLocal.dimensions)

/** The theme's typography where composer draws. */
internal fun AppTheme.typography(composer: Composer): Typography = composer.consume(LocalTypography)

/** The theme's colours where composer draws. */
internal fun AppTheme.colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

/** The theme's shapes where composer draws. */
internal fun AppTheme.shapes(composer: Composer): Shapes = composer.consume(LocalShapes)

/** A dialog title's colour: the primary text colour. */
internal fun AppColors.titleColor(): Long = text()

/** A button's shape. */
internal val Shapes.button: Shape get() = corner16

internal val Dimens.titleTopPadding: Float get() = largeMargin.value

internal val Dimens.messageTopPadding: Float get() = smallMargin.value

internal val Dimens.buttonTopPadding: Float get() = mediumMargin.value

internal val Dimens.buttonHeight: Float get() = defaultMainButtonHeight.value

internal val Dimens.iconPadding: Float get() = smallMargin.value

internal val Dimens.textEndPadding: Float get() = smallMargin.value

internal val Dimens.endPadding: Float get() = mediumMargin.value

/** The dialog's second (cancel) button content. */
internal val SecondaryButtonContent: o_2 get() = TransparentButtonContent
