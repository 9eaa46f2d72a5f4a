package app.settings

// The states the settings view model publishes, under the names its screen, rows and handlers use.

/** The settings list: LoadingState until SettingsLoadSuspend publishes Complete. */
interface SettingsScreenState

object LoadingState : SettingsScreenState

typealias SettingsUiState = SettingsScreenState
typealias SettingsLoading = LoadingState
internal typealias SettingsLoaded = Complete

/** The language dialog; nothing opens it from this screen, so it stays hidden. */
sealed interface LangDialogState {
    data object Hidden : LangDialogState
}

typealias SearchHistoryRepository = LangDialogState.Hidden
typealias NavigateDismissAction = LangDialogState.Hidden

/** The delete-account dialog: AccountDeleteDialogStateUi(DialogOpened) shows it, NoOpSignal hides it. */
typealias NavigationLambda = AccountDeleteDialogStateUi
typealias AccountDeleteDialogState = AccountDeleteDialogStateUi

/** The notification permission dialog: hidden, or NotificationDialog(permission). */
sealed interface ConversationDeleter

object HiddenDialog : ConversationDeleter

typealias HistoryState = HiddenDialog
typealias IdleAccountState = HiddenDialog
