package app.account

/** One toast text that ErrorNotifier hands to the main screen. */
data class ShowMessage(val text: String)
