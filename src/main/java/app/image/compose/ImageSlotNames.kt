package app.image.compose

import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

/** Whether the image slot's top bar shows its action. */
sealed interface TopBarActionState

data object TopBarActionHidden : TopBarActionState

data object TopBarActionVisible : TopBarActionState

/** The side padding of the image slot (the theme's medium margin, as the settings list pads). */
internal val Dimens.horizontalPadding: Dp get() = mediumMargin

/** The gap under the image slot (the theme's small margin). */
internal val Dimens.small2: Dp get() = smallMargin
