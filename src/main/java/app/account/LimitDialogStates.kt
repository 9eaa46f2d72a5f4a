package app.account

/** What PremiumLimitTracker asks of the main screen when the limit is reached (NavigationObserver). */
sealed interface LimitDialogState

/** Shows the limit dialog; arguments are the parts of description set off in bold. */
data class ShowLimitDialogState(val description: String, val arguments: List<String>) : LimitDialogState {
    val matches: List<String> get() = arguments
}

/** Opens the limits banner instead of the dialog. */
data object HideLimitDialogState : LimitDialogState

/** The free-user state UpdateSelectionJob sends. */
typealias SelectionUpdate = HideLimitDialogState
