package app.settings

import app.account.AccountService
import app.account.AuthTokenSyncer
import app.account.ErrorNotifier
import app.account.NotificationEvent
import app.account.SearchEvent
import app.account.ShareEvent

// The settings view model's interactors under the members its effects call: its SearchEvent is
// AccountService, its ShareEvent AuthTokenSyncer and its NotificationEvent ErrorNotifier (their
// Koin bindings).

internal suspend fun SearchEvent.loadCurrentAccount() = (this as AccountService).loadCurrentAccount()

internal var ShareEvent.isAccountLoaded: Boolean
    get() = (this as AuthTokenSyncer).isAccountLoaded
    set(value) {
        (this as AuthTokenSyncer).isAccountLoaded = value
    }

internal val ShareEvent.scopeProvider get() = (this as AuthTokenSyncer).scopeProvider

internal suspend fun ShareEvent.refreshUser() = (this as AuthTokenSyncer).refreshUser()

internal fun NotificationEvent.showSomethingWrongError() = (this as ErrorNotifier).showSomethingWrongError()
