@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package X

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.DimensionsLocal
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalTypography
import app.ui.theme.Typography

// Members app/list/FeedbackContent.kt calls, under the names it calls them by.

/** Row's weight element (LayoutWeightElement is internal to foundation). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LayoutCalls.layoutWeight(weight, fill)

/**
 * One element of a bounds animation in a lookahead scope (animateBounds of later Compose, which 1.7
 * lacks): the outer element (v.c_2.b) animates size changes, the inner one lays out as it is told.
 */
@Suppress("UNUSED_PARAMETER")
fun BoundsAnimationElement(lookaheadScope: LookaheadScope, boundsTransform: Any, pass: Any): Modifier =
    if (pass === v.c_2.b) Modifier.animateContentSize() else Modifier

/** TextStyle.merge(other) under its minified static name. */
fun TextStyle.Companion.a(style: TextStyle, other: TextStyle): TextStyle = style.merge(other)

/** The theme's dimensions, read with the caller's composer. */
fun AppTheme.spacing(composer: Composer): Dimens = composer.consume(DimensionsLocal.dimensions)

/** The theme's text styles, read with the caller's composer. */
fun AppTheme.typography(composer: Composer): Typography = composer.consume(LocalTypography)

/** The theme's colours, read with the caller's composer. */
fun AppTheme.colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

/** The packed colour of text. */
fun AppColors.textColor(): Long = primaryText

/** The space between a form's parts, in dp. */
val Dimens.contentSpacing: Float get() = mediumMargin.value

/** The space above a form's button, in dp. */
val Dimens.buttonSpacing: Float get() = bigMargin.value

/** The side padding of a screen, in dp. */
val Dimens.screenPadding: Float get() = mediumMargin.value

