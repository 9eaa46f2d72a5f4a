package app.debug

import androidx.lifecycle.viewModelScope
import app.actions2.ActionDispatcher
import app.banner3.AlertBanner
import app.banner3.MainScreenOpenedEvent
import app.banner.BannerDialogInteractorImpl
import app.dialog.ShowDialog
import app.interactors.PreferencesStore
import app.promo.events.EventNames
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

// The debug panel's handlers (debugScreen passes them as references): each starts the launch block
// or dispatcher case written for it.

/** Runs the debug dispatcher's case [id] (app.actions2.ActionDispatcher) on this view model. */
private fun DebugViewModel.dispatch(id: Int) {
    ActionDispatcher(0, this, DebugViewModel::class.java, "", "", 0, id)()
}

/** Back (id 20): closes the history panel when it is open, else leaves the panel. */
internal fun DebugViewModel.onBackPressed() = dispatch(20)

internal fun DebugViewModel.onUserIdCopyClicked() = copyToken()

internal fun DebugViewModel.onCloseHistoryRecordsDialog() {
    viewModelScope.launch(block = SuspendSetStateAction(this))
}

/** "Open tutorial onboard": the onboarding banner pages, as the debug dispatcher (id 26) opens them. */
internal fun DebugViewModel.onTutorialOnboardClicked() =
    navigator.navigateTo(NavigationItem.HtmlBannerMultiPage(BannerArgs("show_onboarding")))

/** The ALERT banner, as Main's dialog banner (closing it resets the dialog banner). */
internal fun DebugViewModel.onBannerDialogClicked() = showDialogBanner(AlertBanner)

/** Main shows [banner] as its dialog banner (BannerObserver follows the dialog-banner holder). */
private fun showDialogBanner(banner: EventNames) {
    (GlobalContext.get().get<BannerDialogInteractorImpl>() as PreferencesStore).dialogFlow.value = ShowDialog(banner)
}

/** "Crash the app": a deliberate crash, to check crash reporting (the debug dispatcher's last case). */
internal fun DebugViewModel.onCrashClicked(): Unit = throw Throwable("Custom crash from debug panel")

internal fun DebugViewModel.onShowSubsHistoryClicked() = ScreenActionDispatcher(0, this)()

internal fun DebugViewModel.onConsumeLifetimeProductClicked() = ScreenActionDispatcher(1, this)()

internal fun DebugViewModel.onResetTutorialsClicked() = dispatch(22)

internal fun DebugViewModel.onRestartLoadingContentClicked() = dispatch(23)

internal fun DebugViewModel.onBillingInitWaitingUpdate(value: Boolean) {
    viewModelScope.launch(block = SuspendBooleanAction(this, value))
}

internal fun DebugViewModel.onPermanentSubscriptionUpdate(value: Boolean) {
    viewModelScope.launch(block = SuspendFlagCollectAction(this, value))
}

internal fun DebugViewModel.onAnalyticsFullCohortUpdate(value: Boolean) {
    viewModelScope.launch(block = SuspendFlagAction(this, value))
}

internal fun DebugViewModel.onMockDataModeUpdate(value: Boolean) {
    viewModelScope.launch(block = FlagSuspendAction(this, value))
}

internal fun DebugViewModel.onConsumeAllSomeProductsClicked() {
    viewModelScope.launch(block = SuspendCheckAction(this))
}

/** "Open banner rate review": the first rate-review source's page, as Main's dialog banner. */
internal fun DebugViewModel.onBannerRateReviewClicked() = showDialogBanner(MainScreenOpenedEvent)
