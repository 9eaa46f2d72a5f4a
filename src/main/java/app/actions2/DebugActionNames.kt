package app.actions2

import app.account.DateStateController
import app.debug.DebugViewModel
import app.debug.LaunchSecondaryAction
import app.debug.SuspendCheckAction
import app.debug.SuspendSetStateAction
import app.debug.copyTextContinuation
import app.debug.loadSubscriptionsHistory
import kotlinx.coroutines.coroutineScope

// The debug panel's actions under the names ActionDispatcher (ids 20-28) calls them by.

/** The holder of the history panel's state (open with its records, or closed): the view model itself. */
internal val DebugViewModel.stateInteractor: DebugViewModel get() = this

internal val DebugViewModel.screenState get() = stateWrapper

/** Closes the history panel (SuspendSetStateAction). */
internal suspend fun DebugViewModel.refreshState() = coroutineScope { SuspendSetStateAction(this@refreshState)(this) }

/** "Consume all some products" (SuspendCheckAction). */
internal suspend fun DebugViewModel.testCheckAppVersion() = coroutineScope { SuspendCheckAction(this@testCheckAppVersion)(this) }

/** Copies the user id (copyToken's copy). */
internal suspend fun DebugViewModel.copyStartText() = copyTextContinuation()

/** "Reset all tutorials" (LaunchSecondaryAction). */
internal suspend fun DebugViewModel.resetDebugData() = coroutineScope { LaunchSecondaryAction(this@resetDebugData)(this) }

/** "Show subs history": the history panel with the billing records. */
internal suspend fun DebugViewModel.navigateToBetaDeclaration() = loadSubscriptionsHistory()

/** The content loading, started again ("Restart Loading content"). */
fun DateStateController.doWork() = refresh()
