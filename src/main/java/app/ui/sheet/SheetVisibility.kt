package app.ui.sheet

import app.chat.attach.Visibility

/** The sheet is hidden: the starting state of ModelsBottomSheetStateUi. */
data object VisibilityLevel : Visibility

/** The sheet is shown: set when the user opens it. */
data object VisibilityChange : Visibility
