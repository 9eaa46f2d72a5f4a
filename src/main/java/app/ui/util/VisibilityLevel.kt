package app.ui.util

/** Whether a bottom sheet is hidden or shown: the sheets' one visibility type (HIDDEN, VISIBLE). */
typealias VisibilityLevel = app.ui.sheet.Visibility
