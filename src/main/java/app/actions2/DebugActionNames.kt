package app.actions2

import app.account.DateStateController
import app.debug.DebugViewModel
import app.debug.LaunchSecondaryAction
import app.debug.SuspendSetStateAction
import app.debug.copyTextContinuation
import app.debug.onBannerDialogClicked
import app.debug.onBannerRateReviewClicked
import kotlinx.coroutines.coroutineScope

// The debug panel's actions under the names ActionDispatcher (ids 20-28) calls them by.

/** The holder of the history panel's state (open with its records, or closed): the view model itself. */
internal val DebugViewModel.stateInteractor: DebugViewModel get() = this

internal val DebugViewModel.screenState get() = stateWrapper

/** Closes the history panel (SuspendSetStateAction). */
internal suspend fun DebugViewModel.refreshState() = coroutineScope { SuspendSetStateAction(this@refreshState)(this) }

// The panel binds twelve handlers (debugScreen's order: back 1, copy 2, close history 3, tutorial 4,
// banner ALERT 5, banner rate review 6, crash 7, subs history 8, consume lifetime 9, consume all
// some 10, reset tutorials 11, restart loading 12); ids 20-29 hold ten of them in name order
// (1, 10, 11, 12, 2, 3, 4, 5, 6, 7), as the known bodies show (20 back, 23 restart, 24 copy, 25
// close, 26 tutorial, the last one crash); 8 and 9 are ScreenActionDispatcher 0 and 1.

/** "Reset all tutorials" (id 22, LaunchSecondaryAction). */
internal suspend fun DebugViewModel.testCheckAppVersion() = coroutineScope { LaunchSecondaryAction(this@testCheckAppVersion)(this) }

/** Copies the user id (copyToken's copy). */
internal suspend fun DebugViewModel.copyStartText() = copyTextContinuation()

/** "Open banner dialog ALERT" (id 27). */
internal fun DebugViewModel.resetDebugData() = onBannerDialogClicked()

/** "Open banner rate review" (id 28). */
internal fun DebugViewModel.navigateToBetaDeclaration() = onBannerRateReviewClicked()

/** The content loading, started again ("Restart Loading content", id 23: after the status is set to an error, so it reloads). */
fun DateStateController.doWork() = refresh()
