package app.settings.account

import app.account.AccountService
import app.account.ErrorNotifier
import app.account.NotificationEvent
import app.account.SearchEvent
import org.cyridex.aisearch.models.auth.AccountRemote

// The account screen's interactors under the members it calls: the SearchEvent the view model gets
// is AccountService, and its NotificationEvent is ErrorNotifier (their Koin bindings).

internal val SearchEvent.accountState get() = (this as AccountService).accountState

internal suspend fun SearchEvent.syncAccount(remote: AccountRemote) = (this as AccountService).syncAccount(remote)

internal fun NotificationEvent.showSomethingWrongError() = (this as ErrorNotifier).showSomethingWrongError()

internal fun NotificationEvent.showNoInternetError() = (this as ErrorNotifier).showNoInternetError()

/** A name is accepted once it has a character other than blanks (it is sent trimmed). */
internal val InputScreenState.isCorrect: Boolean get() = text.isNotBlank()
