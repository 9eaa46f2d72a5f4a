package app.ui.helpers

/** The dialog state under the name the history and drawer actions build it by. */
typealias DefaultState = DialogState
