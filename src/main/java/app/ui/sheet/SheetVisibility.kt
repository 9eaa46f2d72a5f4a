package app.ui.sheet

/**
 * Whether a bottom sheet (the models sheet, the attach sheet) is hidden or shown. The companion
 * holds the names other callers use for the two states.
 */
sealed interface Visibility {
    companion object {
        val HIDDEN: Visibility get() = VisibilityLevel
        val VISIBLE: Visibility get() = VisibilityChange
        val Visible: Visibility get() = VisibilityChange
    }
}

/** The sheet is hidden: the starting state of ModelsBottomSheetStateUi. */
data object VisibilityLevel : Visibility

/** The sheet is shown: set when the user opens it. */
data object VisibilityChange : Visibility
