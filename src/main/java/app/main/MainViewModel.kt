package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ErrorNotifier
import app.account.HomeViewModel
import app.account.LogoutEvent
import app.account.MandatoryEventsInteractor
import app.account.ModelEvent
import app.account.NotificationEvent
import app.account.NotificationEventImpl
import app.account.ProfileEvent
import app.account.StateMarkerV
import app.account.StateMarkerZ
import app.banner.BannerDialogInteractorImpl
import app.banner.CoroutineDispatchers
import app.chat.attach.ModelsViewModel
import app.core2.NotificationSenderProvider
import app.image.ImageLoaderProvider
import app.preferences.FirstLaunchPreferences
import app.premium.banner.InitialContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.interactors.navigation.SystemBarsStyle
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * Main-screen ViewModel. Every collector started in init runs in viewModelScope, so all of them
 * are cancelled together when the ViewModel is cleared.
 */
class MainViewModel(
    val modelControllerVM: ModelsViewModel,
    val navigator: INavigator,
    notificationProvider: NotificationSenderProvider,
    val mandatoryEventsInteractor: MandatoryEventsInteractor,
    val toastInteractor: NotificationEvent,
    val limitInteractor: StateMarkerV,
    val mainTabActionInteractor: StateMarkerZ,
    val appSessionInteractor: ProfileEvent,
    val attachInteractor: ModelEvent,
    val abTestInteractor: LogoutEvent,
    val bannerInteractor: CoroutineDispatchers,
    val bannerDialogInteractor: BannerDialogInteractorImpl,
    val imageLoaderProvider: ImageLoaderProvider,
    val trackerScreenNavigation: IScreenNavigationTracker,
) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Left public and mutable so the UI can write the keyboard state straight into it.
     */
    val keyboardMaybeVisible = MutableStateFlow(false)
    private val _isCustomDialogShown = MutableStateFlow(false)

    private val _systemBarsStyle = MutableStateFlow(SystemBarsStyle())
    val systemBarsStyle = _systemBarsStyle.asStateFlow()

    private var isInitialized: Boolean = false

    private val shownScreens = mutableSetOf<Any>()

    private val _content = MutableStateFlow<Any>(InitialContent)
    val content = _content.asStateFlow()

    private val _toolbar = MutableStateFlow<Any>(ToolbarStub(7))
    val toolbar = _toolbar.asStateFlow()

    /**
     * No replay and no buffer. A toast emitted while nothing collects is dropped, and with a
     * collector emit suspends until that collector takes it.
     */
    private val _toastEvents = MutableSharedFlow<ToastMessageUi>()
    val toastEvents = _toastEvents.asSharedFlow()


    /**
     * Suspends until the first-launch flag has been read from the DataStore, with false as the
     * default.
     */
    internal suspend fun awaitInitialSync() {
        // Throws ClassCastException if the injected interactor is any other implementation.
        val homeViewModel = (mandatoryEventsInteractor as HomeViewModel)
        val preferences = homeViewModel.firstLaunchRepository.preferences as FirstLaunchPreferences
        preferences.readValue(preferences.dataStore, FirstLaunchPreferences.KEY, false)
    }

    /**
     * After 120 ms, suspends until the tracked screen equals Main. If Main never comes, it
     * suspends until cancelled.
     */
    internal suspend fun awaitMainScreenDelay() {
        delay(120)
        trackerScreenNavigation.nowScreenFlow
            .first { it == IScreenNavigationTracker.ScreenName.Main }
    }

    fun markDialogShown() {
        val navigation = IntentSource.NONE
        when (navigation) {
            IntentSource.NONE -> _isCustomDialogShown.value = true
        }
    }


    init {
        viewModelScope.launch(block = LoadPagesBlock(this@MainViewModel))
        viewModelScope.launch(block = ConsentRepository(this@MainViewModel))
        viewModelScope.launch(block = ConversationStateUpdater(this@MainViewModel))
        viewModelScope.launch(block = NavigationObserver(this@MainViewModel))
        // collectLatest drops a toast still waiting in emit when a newer error event arrives, so
        // the newer one wins.
        viewModelScope.launch {
            (toastInteractor as NotificationEventImpl).eventFlow.collectLatest { uiToast: ErrorNotifier ->
                _toastEvents.emit(ToastMessageUi(uiToast.text))
            }
        }
        viewModelScope.launch(block = AccountStateContinuation(this@MainViewModel))
        // Set once all launches have started, not once they have finished.
        isInitialized = true
    }
}
