package app.ui.util

/** Whether a bottom sheet (the attach sheet) is hidden or shown. */
enum class VisibilityLevel { HIDDEN, VISIBLE }
