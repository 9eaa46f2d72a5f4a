package app.ui.dialog

/**
 * Whether a screen's dialog shows: [DialogOpened] shows it, [NoOpSignal] (closed) hides it. The
 * dialog states of the settings, tokens and account screens hold one of these.
 */
sealed interface SettingsDialog

/** The dialog is shown. */
object DialogOpened : SettingsDialog {
    override fun toString(): String = "Opened"
}

/** The dialog is closed; closing or dismissing it sets this. */
object NoOpSignal : SettingsDialog, FeedbackDialog {
    override fun toString(): String = "Closed"
}

/** The tokens dialog's state names the same type. */
typealias DialogInfo = SettingsDialog

/** The closed state under the name the tokens dialog state uses. */
typealias NoDialog = NoOpSignal

/** The account dialogs' state names the same type. */
typealias DialogModel = SettingsDialog

/** The opened state under the name the home view model's dialog actions use. */
typealias DismissSignal = DialogOpened
