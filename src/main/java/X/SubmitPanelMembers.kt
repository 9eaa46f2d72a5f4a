package X

import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

/** The space above the submit panel (app/list/SubmitPanelContent.kt). */
val Dimens.topPadding: Dp
    get() = bigMargin
