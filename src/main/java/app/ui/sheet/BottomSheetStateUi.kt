package app.ui.sheet

/** What a bottom sheet lists: every item, or only the top ones while showAll is false. */
data class BottomSheetStateUi(val showAll: Boolean, val allItems: List<Any?>, val topItems: List<Any?>)
