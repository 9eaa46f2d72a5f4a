package app.account

/** The account prefs repository under the name AuthTokenSyncer takes it. */
typealias AccountPrefsRepository = app.auth.AccountPrefsRepository
