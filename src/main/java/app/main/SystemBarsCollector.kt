/*
 * One FlowCollector serves three flows, chosen by kind. Kind 0 reads AccountState and may start an
 * account sync. Kind 1 maps a DialogRequest to a visible or hidden banner. Any other kind maps
 * ScreenState to a system bars style. Values are cast without checks, so a value of the wrong type
 * for the kind throws ClassCastException.
 */
package app.main

import app.account.AccountState
import app.account.HomeViewModel
import app.dialog.DialogRequest
import app.dialog.NoDialog
import app.dialog.ShowDialog
import app.premium.banner.BannerHidden
import app.premium.banner.BannerVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.cyridex.aisearch.interactors.navigation.SystemBarStyle
import org.cyridex.aisearch.interactors.navigation.SystemBarsStyle
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

class SystemBarsCollector(
    private val owner: MainViewModel,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> restoreAccountState(value as AccountState)
            1 -> {
                val p = value as DialogRequest
                val bannerDialogState = when (p) {
                    // NoDialog hides the banner; a ShowDialog's banner key becomes the BannerArgs
                    // of the visible state.
                    NoDialog -> BannerHidden
                    is ShowDialog -> BannerVisible(BannerArgs(p.banner.key))
                }
                owner.bannerDialogState.value = bannerDialogState
            }

            else -> {
                val p = value as ScreenState
                val requestedSystemBarsStyle = p.systemBarsStyle
                // A style the screen requested wins and is copied field by field.
                if (requestedSystemBarsStyle != null) {
                    owner.systemBarsStyleState.value = SystemBarsStyle(
                        statusBar = requestedSystemBarsStyle.statusBar,
                        navigationBar = requestedSystemBarsStyle.navigationBar,
                        isTransparentNavigationBar = requestedSystemBarsStyle.isTransparentNavigationBar
                    )
                } else {
                    // Without a requested style, screens in owner.seenItems get LIGHT bars with a
                    // transparent navigation bar, and any other screen gets DARK opaque bars; e.g.
                    // an unseen screen yields DARK, DARK, false.
                    val style = if (p.screenName in owner.seenItems) {
                        SystemBarStyle.LIGHT
                    } else {
                        SystemBarStyle.DARK
                    }
                    owner.systemBarsStyleState.value = SystemBarsStyle(
                        statusBar = style,
                        navigationBar = style,
                        isTransparentNavigationBar = style == SystemBarStyle.LIGHT
                    )
                }
            }
        }
    }

    suspend fun restoreAccountState(state: AccountState) {
        // Both onboarding completed and notification permission requested are needed; if either is
        // false, nothing happens.
        val shouldSync = state.isOnboardingCompleted
                && state.isNotificationPermissionRequested
        if (shouldSync) {
            // emit suspends here, so this collector takes no further AccountState until
            // awaitInitialSync returns.
            owner.awaitInitialSync()
            val homeViewModel = owner.mandatoryEventsInteractor as HomeViewModel
            val syncJob = homeViewModel.syncJob
            // Запускаем синхронизацию, только если она ещё не выполняется
            if (syncJob == null || !syncJob.isActive) {
                // The job is stored on the home view model so the next AccountState sees it
                // running and launches no second sync; a finished or cancelled job counts as not
                // active.
                homeViewModel.syncJob = homeViewModel.coroutineScopes.applicationScope().launch {
                    homeViewModel.syncAccountState()
                }
            }
        }
    }
}
