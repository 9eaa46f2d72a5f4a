package app.ui.auth

/** The login screen button under the name these callers import. */
typealias LoginButton = app.analytics.LoginButton
