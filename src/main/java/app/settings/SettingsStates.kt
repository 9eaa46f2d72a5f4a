package app.settings

// The states the settings view model publishes, under the names its screen, rows and handlers use.

/** The settings list: LoadingState until SettingsLoadSuspend publishes Complete. */
interface SettingsScreenState

object LoadingState : SettingsScreenState

typealias SettingsUiState = SettingsScreenState
typealias SettingsLoading = LoadingState
internal typealias SettingsLoaded = Complete

/** The app-language dialog: Opened by the Language row, Hidden again by its close (ActionDispatcher 10). */
sealed interface LangDialogState {
    data object Hidden : LangDialogState

    data object Opened : LangDialogState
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

/** A list with no rows; SettingsLoadSuspend always publishes at least one group, so nothing sets it here. */
object SettingsEmpty : SettingsScreenState

/** The groups of a loaded list, under the name the screen reads them by. */
internal val Complete.items get() = settings

/** The languages the settings language list offers; ApplyLanguageChange maps each to its Lang. */
enum class SettingsLanguage {
    ENGLISH,
    GERMAN,
    SPANISH,
    PORTUGUESE,
    FRENCH,
    JAPANESE,
    KOREAN,
}

typealias LanguageUiItem = SettingsLanguage

/** After a language change the Language dialog closes; the list is rebuilt by the language collector. */
typealias SettingsStateUpdate = LangDialogState.Hidden
