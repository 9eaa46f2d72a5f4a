/*
 * Holds the main activity's UI state as flows and forwards picked images, taken photos and shared
 * text to the models controller and the attach repository. Construction launches collectors in
 * viewModelScope that run until the ViewModel is cleared, and turns notifier messages into toast
 * events. Several getters expose the private mutable flows under second names, so state written
 * through them reaches the read-only flows too. Navigation changes are mapped to tracker screen
 * names, which awaitMainScreenDelay and TextSubmitter wait on before acting.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ErrorNotifier
import app.account.ShowMessage
import app.limits.LimitDialogUi
import org.cyridex.aisearch.presentation.navigation.compose.RouteN
import app.account.HomeViewModel
import app.account.LogoutEvent
import app.account.MandatoryEventsInteractor
import app.account.ModelEvent
import app.account.NotificationEvent
import app.account.ProfileEvent
import app.account.StateMarkerV
import app.account.StateMarkerZ
import app.banner.BannerDialogInteractorImpl
import app.banner.CoroutineDispatchers
import app.chat.attach.ModelsViewModel
import app.core2.NotificationSenderProvider
import app.image.ImageLoaderProvider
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
import domain.LaunchHandler
import android.net.Uri
import app.chat.attach.FileWrapperUi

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
    val launchHandler: LaunchHandler,
) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    val keyboardMaybeVisible = MutableStateFlow(false)
    /**
     * Only onIntent sets this; dialogShown exposes it read-only.
     */
    private val _isCustomDialogShown = MutableStateFlow(false)

    private val _systemBarsStyle = MutableStateFlow(SystemBarsStyle())
    val systemBarsStyle = _systemBarsStyle.asStateFlow()

    /**
     * Set true at the end of init and also writable through initialized.
     */
    private var isInitialized: Boolean = false

    private val shownScreens = mutableSetOf<Any>()

    private val _content = MutableStateFlow<Any>(InitialContent)
    val content = _content.asStateFlow()

    /**
     * Starts as ToolbarStub(7) and can be replaced through toolbarState.
     */
    private val _toolbar = MutableStateFlow<Any>(ToolbarStub(7))
    val toolbar = _toolbar.asStateFlow()

    /**
     * No replay or buffer: a toast emitted while nobody collects is dropped, and an emit waits
     * while a collector is still busy.
     */
    private val _toastEvents = MutableSharedFlow<ToastMessageUi>()
    val toastEvents = _toastEvents.asSharedFlow()


    internal suspend fun awaitInitialSync() {
        // The cast fails if the interactor is another implementation; the first-launch result is
        // discarded, so this only suspends until the check returns.
        val homeViewModel = (mandatoryEventsInteractor as HomeViewModel)
        homeViewModel.firstLaunchRepository.isFirstLaunch()
    }

    internal suspend fun awaitMainScreenDelay() {
        // After a fixed pause, suspends until the tracker's flow emits Main.
        delay(120)
        trackerScreenNavigation.nowScreenFlow
            .first { it == IScreenNavigationTracker.ScreenName.Main }
    }

    fun onIntent(intentSource: IntentSource) {
        val navigation = intentSource
        // Only NONE changes state, marking the custom dialog shown; other sources are ignored.
        when (navigation) {
            IntentSource.NONE -> _isCustomDialogShown.value = true
        }
    }


    val modelsViewModel: ModelsViewModel get() = modelControllerVM
    val requestPermission: INavigator get() = navigator
    val navigationTracker: IScreenNavigationTracker get() = trackerScreenNavigation
    /**
     * This getter and the next, plus bannerDialogState and toolbarState, return the mutable flows,
     * so callers can write the state that the read-only properties publish.
     */
    val systemBarsStyleState get() = _systemBarsStyle
    val loadingState get() = _isLoading
    val keyboardVisibleState get() = keyboardMaybeVisible
    val dialogShown get() = _isCustomDialogShown.asStateFlow()
    val seenItems: Set<Any> get() = shownScreens
    val bannerDialogState get() = _content
    val toolbarState get() = _toolbar
    val uiEvents get() = toastEvents
    var initialized: Boolean
        get() = isInitialized
        set(value) { isInitialized = value }

    /** The limit dialog is shown while this holds a value. */
    val limitDialogUiState = MutableStateFlow<LimitDialogUi?>(null)
    /**
     * Read-only view; onDialogLimitBtnCloseClicked clears the value to null.
     */
    val limitDialogState = limitDialogUiState.asStateFlow()

    /**
     * These three return constructor interactors typed as Any, so callers must cast them.
     */
    val appStartupDeps: Any get() = appSessionInteractor
    val remoteConfigRepository: Any get() = abTestInteractor
    val screenEventsInteractor: Any get() = mainTabActionInteractor

    /** MainScreen's content lock: the loading flag OnboardingBannerAction publishes. */
    val toolbarContent get() = isLoading
    /**
     * Same flow as toolbar.
     */
    val fabContent get() = toolbar

    /** The first picked image is attached through the models controller, in its own scope. */
    fun onImagesPicked(uris: List<Uri>) {
        // An empty list returns without launching anything; URIs after the first are ignored.
        val uri = uris.firstOrNull() ?: return
        modelControllerVM.viewModelScope.launch { modelControllerVM.attachFile(FileWrapperUi(uri)) }
    }

    /** A taken photo is attached from the capture file the attach sheet prepared. */
    fun onPhotoTaken(success: Boolean) {
        if (!success) return
        // The capture file URI is read from the controller's current web-search state; Uri.EMPTY
        // means none was prepared, so nothing is attached.
        val uri = modelControllerVM.webSearchModelsFlow.value.fileWrapper.uri
        if (uri == Uri.EMPTY) return
        modelControllerVM.viewModelScope.launch { modelControllerVM.attachFile(FileWrapperUi(uri)) }
    }

    fun onDialogLimitBtnCloseClicked() {
        limitDialogUiState.value = null
    }

    /** Every destination change of the main nav graph is tracked as the current screen. */
    fun onDestinationChanged(route: RouteN) {
        // The when is an expression over every RouteN constant, so a new route will not compile
        // until it gets a branch here; for example RouteN.SEARCH_REQUEST is tracked as
        // ScreenName.SearchRequest.
        val screenName = when (route) {
            RouteN.TEMPLATE -> IScreenNavigationTracker.ScreenName.Template
            RouteN.MAIN -> IScreenNavigationTracker.ScreenName.Main
            RouteN.DEBUG -> IScreenNavigationTracker.ScreenName.Debug
            RouteN.ONBOARDING -> IScreenNavigationTracker.ScreenName.Onboarding
            RouteN.SEARCH -> IScreenNavigationTracker.ScreenName.Search
            RouteN.HISTORY -> IScreenNavigationTracker.ScreenName.History
            RouteN.SETTINGS -> IScreenNavigationTracker.ScreenName.Settings
            RouteN.SPEECH_RECOGNITION_SETTINGS -> IScreenNavigationTracker.ScreenName.SpeechRecognitionSettings
            RouteN.SEARCH_REQUEST -> IScreenNavigationTracker.ScreenName.SearchRequest
            RouteN.CONVERSATION -> IScreenNavigationTracker.ScreenName.Conversation
            RouteN.IMAGE_GALLERY -> IScreenNavigationTracker.ScreenName.ImageGallery
            RouteN.HTML_BANNER -> IScreenNavigationTracker.ScreenName.HtmlBanner
            RouteN.HTML_BANNER_MULTI_PAGE -> IScreenNavigationTracker.ScreenName.HtmlBannerMultiPage
            RouteN.LOGIN -> IScreenNavigationTracker.ScreenName.Login
            RouteN.ACCOUNT -> IScreenNavigationTracker.ScreenName.Account
            RouteN.UNKNOWN -> IScreenNavigationTracker.ScreenName.Unknown
        }
        trackerScreenNavigation.trackScreen(screenName)
    }

    /** Shared text opens a new thread; a launching intent first waits for the Main screen. */
    suspend fun startForNewThreadWithText(text: String, isStartupIntent: Boolean) {
        // A new TextSubmitter is built per call; this suspends until submit returns, not until the
        // search finishes.
        TextSubmitter(this, isStartupIntent, text).submit()
    }

    init {
        // Each collector gets its own coroutine, so one that suspends forever does not block the
        // others.
        viewModelScope.launch { NavigationStateCollector(this@MainViewModel)() }
        viewModelScope.launch { BannerObserver(this@MainViewModel)() }
        viewModelScope.launch { ScreenNavigationObserver(this@MainViewModel)() }
        viewModelScope.launch { NavigationObserver(this@MainViewModel).observe() }
        // The cast fails for other NotificationEvent implementations; collectLatest cancels a
        // toast emit still waiting when a newer message arrives.
        viewModelScope.launch {
            (toastInteractor as ErrorNotifier).eventFlow.collectLatest { uiToast: ShowMessage ->
                _toastEvents.emit(ToastMessageUi(uiToast.text))
            }
        }
        viewModelScope.launch { SystemBarsObserver(this@MainViewModel)() }
        // Set once the collectors are launched, not once they have collected anything.
        isInitialized = true
    }
}
