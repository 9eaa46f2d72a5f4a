package domain

/** The app-language holder MainActivity resolves; its one implementation is app.account.LanguageSelector. */
typealias LanguageSettings = app.account.StateMarker
