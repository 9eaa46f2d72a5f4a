package app.account

import app.auth.AccountPrefsRepository

/**
 * The account screens' analytics interactor (ThemeEvent): the login screen and the username
 * input read their counters through [repository] when they log their events.
 */
class AccountAnalyticsInteractorImpl(val repository: AccountPrefsRepository) : ThemeEvent
