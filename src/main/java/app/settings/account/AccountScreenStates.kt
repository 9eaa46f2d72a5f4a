package app.settings.account

/**
 * The username field: the error text it shows (null for none), whether the entry is marked wrong,
 * and the text entered.
 */
data class InputScreenState(
    val errorText: String? = null,
    val error: Boolean = false,
    val text: String = "",
)

/** Whether the account screen shows its progress indicator. */
sealed interface ProgressState {
    data object Idle : ProgressState

    data object Loading : ProgressState
}

/** The state of a username save. */
sealed interface SaveState {
    data object Idle : SaveState
}
