@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.DimensionsLocal

// The theme and scope members SettingsItemBlock reads, dimensions in dp.

/** The theme's dimensions where composer draws. */
internal fun AppTheme.dimensions(composer: Composer): Dimens = composer.consume(DimensionsLocal.dimensions)

/** A settings row's padding around its texts (as the settings rows pad them). */
internal val Dimens.padding: Float get() = mediumMargin.value

/** The smaller gap between a row's title and what follows it. */
internal val Dimens.innerPadding: Float get() = smallMargin.value

/** The text colour, as a state holding a graphics.Color. */
internal val AppColors.textState: State<graphics.Color> get() = mutableStateOf(graphics.Color(text()))

/** The width a BoxWithConstraints content may take. */
internal fun BoxScope.b(): Dp = (this as BoxWithConstraintsScope).maxWidth
