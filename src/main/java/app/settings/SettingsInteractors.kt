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

/** Who is signed in: the account repository's state (an account or a guest). */
internal val ShareEvent.authState
    get() = ((this as AuthTokenSyncer).accountRepository as app.auth.AccountRepositoryImpl).accountStateFlow

/** The signed-in account, or null for a guest. */
internal val org.cyridex.aisearch.models.auth.AccountState.user
    get() = this as? org.cyridex.aisearch.models.auth.AccountState.Account
