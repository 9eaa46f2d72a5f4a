package app.actions
import X.*

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChatRepository as HintsInteractor
import app.account.HintsPresenter as HintsInteractorImpl
import app.account.StateMarkerV as LimitInteractor
import app.account.MandatoryEventsInteractor
import app.account.HomeViewModel as MandatoryEventsInteractorImpl
import app.account.RetryingFlowCollector
import app.account.NotificationEvent as ToastInteractor
import app.account.ErrorEvent as VoiceInteractor
import app.account.VoiceLanguageManager as VoiceInteractorImpl
import app.analytics.ProposedSearchAnalytics as SearchScreenEvents
import app.scope.DispatchersProvider as DefaultDispatchers
import app.core2.DeviceInfoProvider
import app.hints.HintsLocalDataSource as HintsDataSource
import app.input.SearchState
import app.log.Logger
import app.chat.attach.ModelsViewModel
import app.models.SearchScreenStateObject
import app.models.SearchViewModelAnimation
import android.content.Intent
import app.account.ErrorNotifier
import app.account.PremiumLimitTracker
import app.account.VoiceLanguageManager
import app.analytics.ScreenSource
import app.analytics.SearchEventTracker
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import app.chat.attach.InputBlock
import app.chat.attach.InputItem
import kotlinx.coroutines.launch
import app.account.SearchImageEvent
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.Navigator
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

internal class SearchViewModel(
    val modelControllerVM: ModelsViewModel,
    val hintsInteractor: HintsInteractor,
    val mandatoryEventsInteractor: MandatoryEventsInteractor,
    val limitInteractor: LimitInteractor,
    val voiceInteractor: VoiceInteractor,
    val toastInteractor: ToastInteractor,
    val deviceInfoProvider: DeviceInfoProvider,
    val trackerSearchScreenEvents: SearchScreenEvents,
    val navigator: INavigator
) : ViewModel() {
    /**
     * Starts empty with animation off; every hint update replaces it with animation on.
     */
    val imageCaptionHints: MutableStateFlow<HintsContainer> =
        MutableStateFlow(HintsContainer(emptyList(), false))
    val _imageCaptionHints: StateFlow<HintsContainer> =
        imageCaptionHints.asStateFlow()
    val recentQueries: MutableStateFlow<List<HintUi>> =
        MutableStateFlow(emptyList())
    val _recentQueries: StateFlow<List<HintUi>> =
        recentQueries.asStateFlow()
    val bitmapFactory: MutableStateFlow<SearchState> =
        MutableStateFlow(SearchState("", 500))
    val _bitmapFactory: StateFlow<SearchState> =
        bitmapFactory.asStateFlow()
    val clipboardManager: MutableStateFlow<SearchViewModelAnimation> =
        MutableStateFlow(SearchScreenStateObject)
    val _clipboardManager: StateFlow<SearchViewModelAnimation> =
        clipboardManager.asStateFlow()
    /**
     * No replay and no buffer, so an emit with no collector is lost.
     */
    val hintsRefresh: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    /**
     * Like hintsRefresh, events emitted with no collector are lost.
     */
    val focusRequests: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    val focusEvents: SharedFlow<Unit> =
        focusRequests.asSharedFlow()
    /** Sent a second after each clear request (ConversationStateUpdater mode 1); like hintsRefresh, lost with no collector. */
    val clearSignal: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** The anonymized hints as the screen shows them; null until HintsMapper first publishes. */
    @JvmField
    val suggestionsState: MutableStateFlow<List<HintAnonymizeUi>?> = MutableStateFlow(null)

    // Names the search screen and its actions use for the state above.
    val modelController: ModelsViewModel get() = modelControllerVM
    val inputState: MutableStateFlow<SearchState> get() = bitmapFactory
    val modelInputText: StateFlow<SearchState> get() = _bitmapFactory
    val premiumLimitTracker: LimitInteractor get() = limitInteractor
    val trackerEvents: SearchScreenEvents get() = trackerSearchScreenEvents
    val input: StateFlow<SearchState> get() = _bitmapFactory

    /** The hints the screen lists: the items of the current hints container. */
    val itemsHint: StateFlow<List<HintUi>> =
        _imageCaptionHints.map { it.items }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The search bar's text: the query of the input. */
    val screenTitle: StateFlow<String> =
        _bitmapFactory.map { it.text }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The attachment, mode and model controls of the input panel. */
    val content: ModelsViewModel get() = modelControllerVM
    val modelsSheetState: StateFlow<ModelsBottomSheetState> get() = modelControllerVM.bottomSheetStateFlow

    /** Text set from outside the input panel, for the panel to show. */
    val textEvents: MutableStateFlow<InputItem?> = MutableStateFlow(null)

    /** Each time the screen is shown, the hints are reloaded. */
    fun onScreenVisible() = refreshHints()

    /** The panel's own typing only updates the input. */
    fun onModelInputTextChanged(text: String) {
        inputState.value = input.value.withText(text)
    }

    /** Text set from outside the panel (search bar, speech) is also sent to the panel as an InputBlock. */
    fun onTextUpdate(text: String) {
        inputState.value = inputState.value.withText(text)
        textEvents.value = InputBlock(text)
    }

    /** Running the typed question opens a new conversation with it, if the limit allows. */
    fun onModelBtnRunClicked(text: String) {
        (limitInteractor as PremiumLimitTracker).checkLimit(
            NavigateToConversation(true, this, text, ConversationArgs.OpenedSource.FROM_SEARCH),
        )
    }

    /** A question sent from the search field is tracked, then opened like a run. */
    fun onItemHintAnonymizeClicked(item: String) {
        (trackerSearchScreenEvents as SearchEventTracker).trackSearchVariantTapped(ScreenSource.SEARCH_INPUT_FIELD)
        (limitInteractor as PremiumLimitTracker).checkLimit(
            NavigateToConversation(true, this, item, ConversationArgs.OpenedSource.FROM_SEARCH),
        )
    }

    fun onModelBtnIconClicked() {
        val voice = voiceInteractor as VoiceLanguageManager
        voice.scopesProvider.scope().launch { voice.sttLaunchTracker() }
    }

    /** The recognizer intent follows the stored voice language. */
    suspend fun onModelGetIntent(): Intent = (voiceInteractor as VoiceLanguageManager).createRecognizerIntent()

    fun onFailureSpeechRecognition() {
        val notifier = toastInteractor as ErrorNotifier
        notifier.showMessage(notifier.resourcesRepository.getText(ResTextName.SPEECH_RECOGNITION_FAILURE))
    }

    init {
        viewModelScope.launch {
            // Throws ClassCastException if another implementation is injected.
            val interactor = mandatoryEventsInteractor as MandatoryEventsInteractorImpl
            // distinctUntilChanged stops the collector from running twice for an equal pair of
            // state and events.
            combine(
                FlowOperator(interactor.state, 0),
                MappedFlow(interactor.eventsRepository.observe(), 0)
            ) { first, second -> first to second }
                .distinctUntilChanged()
                .collect(SearchCollector(this@SearchViewModel, 1))
        }
        // combine waits for both inputs, so no hints are published until refreshHints emits after
        // this collector subscribes.
        viewModelScope.launch {
            val interactor = hintsInteractor as HintsInteractorImpl
            val store = interactor.store
            // Only the upstream hint source runs on the io dispatcher; the assignment below runs
            // in viewModelScope.
            val hintsFlow = (store.source as HintsDataSource).hints
                .transformLatest { value -> emit(value) }
                .flowOn((interactor.dispatchers as DefaultDispatchers).io)
            // Re-evaluated every time a refresh is requested through [hintsRefresh].
            combine(ProxyFlow(RetryingFlowCollector(hintsFlow, interactor, 1), 0), hintsRefresh) { items, _ ->
                ContinuationWorker(0, this@SearchViewModel).invoke(items, Unit)
            }.collect()
        }
        // A StateFlow delivers its current value first and never completes, so each of these runs
        // until viewModelScope is cancelled.
        viewModelScope.launch {
            _bitmapFactory.collect(SearchCollector(this@SearchViewModel, 2))
        }
        viewModelScope.launch {
            _recentQueries.collect(SearchCollector(this@SearchViewModel, 0))
        }
        viewModelScope.launch {
            _clipboardManager.collect(SearchCollector(this@SearchViewModel, 3))
        }
        // Text shared into the app (TextSubmitter) is asked in a new thread, as a typed question,
        // once Main's entry is resumed (navigateTo drops a navigation before that) and the
        // navigator's back-navigation to Main, which polls every 100 ms, has run: else it could
        // pop the new conversation.
        viewModelScope.launch {
            modelControllerVM.attachEvents.collect { event ->
                while ((Navigator.stateOf(navigator as Navigator) as NavHostController?)?.currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.RESUMED) delay(50)
                delay(150)
                if (event is SearchImageEvent.Search) {
                    (limitInteractor as PremiumLimitTracker).checkLimit(
                        NavigateToConversation(false, this@SearchViewModel, event.query, ConversationArgs.OpenedSource.FROM_SEARCH),
                    )
                }
            }
        }
    }

    /** Asks the hints collector to publish the hints again (the screen-visible action). */
    suspend fun restartSignalSender() = hintsRefresh.emit(Unit)

    /**
     * With no subscriber yet, this refresh is dropped.
     */
    fun refreshHints() {
        viewModelScope.launch {
            hintsRefresh.emit(Unit)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Throws ClassCastException if another VoiceInteractor implementation is injected.
        val speechService = (voiceInteractor as VoiceInteractorImpl).speechService
        Logger.log()
        val recognizer = speechService.recognizer
        recognizer.stopListening()
        recognizer.cancel()
    }
}
