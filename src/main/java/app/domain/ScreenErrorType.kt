package app.domain

/** The content load state ApplyLanguageChange sets (DateStateController's status). */
typealias ScreenErrorType = app.account.LoadStatus
