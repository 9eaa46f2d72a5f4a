package app.compose

import androidx.compose.ui.text.TextStyle
import app.ui.theme.Typography

/** The second subtitle style: the theme's label style (14 sp, medium). */
internal val Typography.textSubTitle2: TextStyle get() = labelStyle

// The theme as the tokens dialog reads it: through the composer it is drawn with. The names are
// those the dialog calls; the values each stands for are in the return types.

/** The theme's dimensions where composer draws. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun app.ui.theme.AppTheme.currentTypography(composer: androidx.compose.runtime.Composer): app.ui.theme.Dimens =
    composer.consume(app.ui.theme.DimensionsLocal.dimensions)

/** The theme's text styles where composer draws. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun app.ui.theme.AppTheme.currentMotion(composer: androidx.compose.runtime.Composer): Typography =
    composer.consume(app.ui.theme.LocalTypography)

/** The theme's login colours where composer draws. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun app.ui.theme.AppTheme.currentLoginColors(composer: androidx.compose.runtime.Composer): app.ui.theme.GradientColors =
    composer.consume(app.ui.theme.LoginColorsLocal)

/** The first text colour: the start of the text1 gradient. */
internal fun app.ui.theme.GradientColors.getText1(): androidx.compose.ui.graphics.Color = text1.first()

/** The secondary (description) text style: the theme's item label style (14 sp, regular). */
internal val Typography.secondaryStyle: TextStyle get() = itemLabel

/** The shape of a dialog's second (transparent) button. */
internal val app.ui.theme.Shapes.buttonShape: androidx.compose.ui.graphics.Shape get() = corner16

/** A one-button dialog's message: the dialog state's first text. */
internal val app.ui.helpers.DialogState.message: app.content.Episode? get() = title

/** A one-button dialog's button label: the dialog state's second text. */
internal val app.ui.helpers.DialogState.buttonText: app.content.Episode get() = text ?: app.content.PlainText("")
