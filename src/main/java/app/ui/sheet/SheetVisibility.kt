package app.ui.sheet

/** Whether the models bottom sheet (ModelsBottomSheetStateUi) is hidden or shown. */
sealed interface Visibility

/** The sheet is hidden: the starting state of ModelsBottomSheetStateUi. */
data object VisibilityLevel : Visibility

/** The sheet is shown: set when the user opens it. */
data object VisibilityChange : Visibility
