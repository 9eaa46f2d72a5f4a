package app.settings.account

import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

// The account screen's spacing under the names it reads: the content's side margin and the main
// button's distance from the bottom edge are the theme's medium margin.

internal val Dimens.contentMargin: Dp get() = mediumMargin

internal val Dimens.bottomMargin: Dp get() = mediumMargin
