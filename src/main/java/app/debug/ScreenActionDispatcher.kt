/*
 * Runs one UI action, picked by caseIndex, each time it is invoked with no arguments. Each branch
 * casts receiver to the view model it expects, so a wrong pairing fails with ClassCastException
 * only at invoke time. Indices 0 through 19 have their own branches, and every other value,
 * negatives included, falls to the else branch, which expects a HomeViewModel. Several branches
 * launch coroutines and return at once, so state they set synchronously is visible before the
 * launched work finishes.
 */
package app.debug

import androidx.lifecycle.viewModelScope
import app.account.AuthTokenSyncer
import app.account.FirebaseTokenLambda
import app.account.SignOutLambda
import app.account.connect
import app.analytics.TrackerEvent as CloseEvent
import app.analytics.OnboardingViewModel as SearchScreenEvents
import app.analytics.LoginButton as TrackerEvent
import app.imagegallery.ui.ImageGalleryViewModel
import app.compose.LimitsViewModel
import app.content.ResourceText
import app.home.ConversationLoader
import app.home.HomeViewModel
import app.home.InitialSyncJob
import app.home.PeriodicSyncJob
import app.home.PromptShownTracker
import app.login.LoginClosedState
import app.login.LoginStateFlag
import app.login.LoginViewModel
import app.login.textProvider
import app.ui.dialog.DismissSignal
import app.ui.dialog.NoOpSignal
import app.ui.helpers.DefaultState
import app.ui.render.DialogMode
import app.home.AccountLogoutDialogState
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

internal class ScreenActionDispatcher(
    private val caseIndex: Int,
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // The launched block is a LoadSubscriptionsHistory built around the same view model.
            0 ->
                (receiver as DebugViewModel).viewModelScope.launch(block = LoadSubscriptionsHistory(receiver))

            1 ->
                (receiver as DebugViewModel).debugScreenInteractor.billingRepository.let {
                    // A purchase is attempted only when a product is selected; a null selection
                    // skips it.
                    it.selectedProductState.value?.let { purchaseInfo ->
                        it.connectionManager.purchase(purchaseInfo)
                    }
                    // connect runs on every call, after any purchase call, whether or not a
                    // product was selected.
                    it.connectionManager.connect()
                }

            2 ->
                (receiver as ImageGalleryViewModel).navigator.navigateBack()

            3 ->
                (receiver as ImageGalleryViewModel).let {
                    // getOrNull yields null when the position is out of range, for example
                    // position 3 with three images, and then nothing is tracked or opened.
                    it.images.getOrNull(index = it.position.value)?.run {
                        // The tap is tracked before the link check, so it is recorded even when
                        // refUrl is null.
                        it.trackerSources.trackSearchScreenSourceTapped(placement = SearchScreenEvents.FULLSCREEN_PICTURE)
                        refUrl?.let { refUrl ->
                            it.navigator.openUrlInApp(url = refUrl.value)
                        }
                    }
                }

            // Tracking, then setting LoginClosedState, then navigating back run in that order;
            // also and run only chain them, and receiver is smart-cast after the first cast.
            4 ->
                (receiver as LoginViewModel).eventsTracker.trackButtonPressed(buttonPressed = TrackerEvent.CLOSE)
                    .also { receiver.uiState.value = LoginClosedState }
                    .run { receiver.navigator.navigateBack() }

            5 ->
                (receiver as LoginViewModel).let {
                    // When offline only the error is shown; otherwise authInteractor must be an
                    // AuthTokenSyncer or the cast throws before anything is launched.
                    if (!it.networkAvailableUseCase.isOnline()) {
                        it.errorNotifier.showNoInternetError()
                    } else {
                        (it.authInteractor as AuthTokenSyncer).let { auth ->
                            auth.scopes.appScope.launch { FirebaseTokenLambda(auth)() }
                        }
                        // uiState changes while the token coroutine may still be running.
                        it.uiState.value = LoginStateFlag
                        it.eventsTracker.trackButtonPressed(buttonPressed = TrackerEvent.LOGIN_GOOGLE)
                    }
                }

            // Cases 6 and 7 open a link whose URL is looked up as resource text at call time.
            6 ->
                (receiver as LoginViewModel).navigator.openUrlInApp(
                    url = receiver.resourcesInteractor.textProvider.getText(ResTextName.TERMS_LINK),
                )

            7 ->
                (receiver as LoginViewModel).navigator.openUrlInApp(
                    url = receiver.resourcesInteractor.textProvider.getText(ResTextName.PRIVACY_LINK),
                )

            8 ->
                (receiver as HomeViewModel).let {
                    val notificationPromptState = it.notificationPrompt.value

                    // Only an exact true clears the prompt; false or null leave it. The value is
                    // read from notificationPrompt but written to notificationPromptState.
                    if (notificationPromptState == true) {
                        it.notificationPromptState.value = false
                    }
                    // appHide is reported in every case.
                    it.analyticsInteractor.appHide()
                }

            9 ->
                (receiver as HomeViewModel).let {
                    if (!it.networkAvailableUseCase.isOnline()) {
                        it.toastInteractor.showNoInternetError()
                    } else {
                        it.viewModelScope.launch(block = ConversationLoader(receiver))
                    }
                    // Settings state resets in both branches, after any load has been launched.
                    it.settingsState.value = DefaultState()
                }

            10 ->
                (receiver as HomeViewModel).settingsState.value = DefaultState()

            11 ->
                (receiver as HomeViewModel).let {
                    // The dialog state is replaced before the network check, so it changes even
                    // when offline.
                    it.userState.value = AccountLogoutDialogState(dialog = NoOpSignal)

                    if (!it.networkAvailableUseCase.isOnline()) {
                        it.toastInteractor.showNoInternetError()
                    } else {
                        // isLoggedIn drops to false synchronously, before the sign-out coroutine
                        // runs.
                        it.authInteractor.let { auth ->
                            auth.isLoggedIn = false
                            auth.scopes.appScope.launch { SignOutLambda(auth)() }
                        }
                    }
                }

            12 ->
                (receiver as HomeViewModel).let {
                    it.userState.value = AccountLogoutDialogState(dialog = NoOpSignal)
                    // The tracker coroutine runs after the dialog state has already been set.
                    it.viewModelScope.launch(block = PromptShownTracker(receiver, CloseEvent.SCREEN_CLOSED))
                }

            13 ->
                (receiver as HomeViewModel).let {
                    it.viewModelScope.launch(block = InitialSyncJob(receiver))
                    // Consent is set right after the launch without waiting for the sync job; case
                    // 14 mirrors this with consent false.
                    it.consentInteractor.setAnalyticsConsent(isGranted = true)
                }

            14 ->
                (receiver as HomeViewModel).let {
                    it.viewModelScope.launch(block = PeriodicSyncJob(receiver))
                    it.consentInteractor.setAnalyticsConsent(isGranted = false)
                }

            15 ->
                (receiver as HomeViewModel).let {
                    it.userState.value = AccountLogoutDialogState(dialog = DismissSignal)
                }

            16 ->
                (receiver as HomeViewModel).let {
                    val current = it.notificationPromptState.value
                    // Toggles: false gives setPromptShown(true), while true or null both give
                    // false.
                    it.setPromptShown(shown = current == false)
                }

            17 ->
                // Bound to a handler that does nothing
                receiver as HomeViewModel

            18 ->
                (receiver as LimitsViewModel).navigator.navigateTo(
                    navItem = NavigationItem.HtmlBannerMultiPage(
                        BannerArgs(snEventName = "banner_pro_plate"),
                    ),
                )

            19 ->
                (receiver as HomeViewModel).conversationInteractor.startObserving()

            else ->
                (receiver as HomeViewModel).let {
                    // pendingConversationId is cleared before the DialogMode dialog built from two
                    // resource ids is shown.
                    it.pendingConversationId = null
                    it.settingsState.value = DefaultState(
                        title = ResourceText(2131886237),
                        text = ResourceText(2131886236),
                        style = DialogMode,
                    )
                }
        }
    }
}
