package app.actions2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChatEvent
import app.account.ConversationListener
import app.account.ConversationSearchManager
import app.account.ErrorEvent
import app.account.NotificationEvent
import app.account.PremiumLimitTracker
import app.account.StateMarkerV
import app.account.StateMarkerW
import app.analytics.AnalyticsTracker
import app.analytics.ProposedSearchAnalytics
import app.chat.attach.InputIdle
import app.chat.attach.InputItem
import app.chat.attach.ModelsViewModel
import app.chat.attach.VoiceInputState
import app.content.PlainText
import app.analytics.AccountRepository
import app.image.compose.ErrorType
import app.links.decode
import app.list.FeedbackDialogStateUi
import app.startup.ContextSource
import app.startup.RandomPhrasesSource
import chat.MessagesIdle
import chat.MessagesStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.account.ThreadMode
import app.analytics.OnboardingViewModel
import app.analytics.SearchEventTracker
import org.cyridex.aisearch.models.conversation.Source
import org.cyridex.aisearch.models.ShareData
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.image.FileWrapper
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs

/**
 * The conversation screen's view model, built by the Koin definition with the screen's
 * [ConversationArgs]. A new conversation (the placeholder id) is created with the question of the
 * args, and that question is then asked in it once (the pending text, with the attached file).
 * The constructor takes the types the definition resolves; the members below give them the names
 * the screen's actions use.
 */
class ConversationViewModel(
    val args: ConversationArgs,
    val modelsViewModel: ModelsViewModel,
    @JvmField val stateMarker: StateMarkerV,
    val conversationListener: ConversationListener,
    val voiceInteractor: ErrorEvent,
    val errorNotifier: NotificationEvent,
    val resourceText: ChatEvent,
    val linkInteractor: StateMarkerW,
    val randomPhrasesProvider: RandomPhrasesSource,
    val clipboardHelper: ContextSource,
    val searchTracker: ProposedSearchAnalytics,
    val analyticsTracker: AnalyticsTracker,
    val accountRepository: AccountRepository,
    val navigator: INavigator,
) : ViewModel() {
    val searchManager: ConversationSearchManager get() = conversationListener as ConversationSearchManager
    val premiumLimitTracker: StateMarkerV get() = stateMarker
    val voiceLanguageManager: ErrorEvent get() = voiceInteractor
    val speechRecognitionManager: ErrorEvent get() = voiceInteractor
    val resourceTextProvider: ChatEvent get() = resourceText

    /** The trackers the message actions send through: [search] takes the answer events. */
    class Trackers(val search: AnalyticsTracker)

    val searchEventTracker = Trackers(analyticsTracker)

    /** The question the screen was opened with (navigation arguments are URL-encoded). */
    val initialSearchText: String = args.question.decode()

    /** Text still to be asked once the conversation exists; empty when there is none. */
    @JvmField
    var pendingText: String = initialSearchText
    @JvmField
    var isNewThreadPending: Boolean = Conversation.Id(args.id).isNotExist()

    /** The file attached to the pending question, if any. */
    @JvmField
    val pendingFile: FileWrapper? = args.attachWrapper?.let {
        FileWrapper(it.uri.decode(), it.path.decode())
    }

    /** The id of the shown conversation; the placeholder until a new one is created. */
    val conversationIdHolder = MutableStateFlow(Conversation.Id(args.id))

    /** The shown conversation, null until it is loaded. */
    @JvmField
    val conversationState = MutableStateFlow<Conversation?>(null)
    val currentConversation: MutableStateFlow<Conversation?> get() = conversationState
    val conversationFlow: MutableStateFlow<Conversation?> get() = conversationState

    var loadStatus: LoadStatus = LoadStatus.LOADING
    var hasPendingScroll: Boolean = true
    val messagesState = MutableStateFlow(MessagesStateUi(emptyList(), null))
    val messagesStatus = MutableStateFlow<MessagesStatus>(MessagesIdle)

    val voiceInputState = MutableStateFlow<VoiceInputState>(InputIdle)

    /** Text handed to the input from outside it (speech). */
    val textEventState = MutableStateFlow<InputItem?>(null)

    /** The model of the answer the negative feedback form is about. */
    var modelName: ModelName? = null
    val feedbackDialogState = MutableStateFlow<FeedbackDialogStateUi?>(null)

    init {
        viewModelScope.launch(block = ObserveConversationContinuation(this))
        viewModelScope.launch(block = ObserveMessagesContinuation(this))
    }

    /** Syncs the conversation's messages with the server again (retry after an error). */
    suspend fun loadConversation(idLocal: Conversation.Id, idRemote: Conversation.Id) {
        searchManager.loadConversation(idLocal, idRemote)
    }

    /** One message as the list shows it: its answer with sources and related questions, or its error. */
    fun toMessageItem(item: MessageWithSourcesImagesRelated, phrases: List<String>): MessageItemUi {
        val message = item.message
        val id = Id(message.idLocal.value)
        val question = PlainText(message.question.value)
        if (message.status == Message.Status.ERROR) {
            val type = when (message.errorType) {
                Message.ErrorType.NO_INTERNET -> ErrorType.NO_INTERNET
                Message.ErrorType.PROCESS_IMAGE_FAILURE -> ErrorType.PROCESS_IMAGE_FAILURE
                else -> ErrorType.SMTH_WRONG
            }
            return ErrorAnswer(id, question, type)
        }
        val state = if (message.status == Message.Status.RESULTS_SAVED) BlockState.LOADED else BlockState.LOADING
        return AnswerFromServer(
            id,
            question,
            AnimationBlockUi(phrases),
            SourceBlockUi(
                state,
                null,
                item.sources.map { SourceUi(PlainText(it.remoteUrl.value), PlainText(it.domain.value)) },
                item.images,
            ),
            TextBlockUi(state, message.answer.value, emptyList()),
            RelatedBlockUi(state, item.related.map { RelatedUi(it.uid.value, PlainText(it.text.value)) }),
        )
    }

    /** The text an answer is copied as. */
    fun copyText(item: MessageWithSourcesImagesRelated): String = item.message.answer.value

    /** What an answer is shared as: its question and answer. */
    fun buildShareContent(item: MessageWithSourcesImagesRelated): String =
        item.message.question.value + "\n\n" + item.message.answer.value

    /** Back closes the models sheet and leaves the screen (the back action of the screen). */
    fun onBackClicked() {
        val sheet = modelsViewModel.bottomSheetState
        sheet.value = sheet.value.copy(actionAvailable = false, requestFocusInputField = false, visibility = app.ui.sheet.VisibilityLevel)
        navigator.navigateBack()
    }

    /** Retry after an answer error: the shown conversation's messages are loaded again. */
    fun onRetryClicked() {
        val conversation = currentConversation.value ?: return
        viewModelScope.launch { loadConversation(conversation.idLocal, conversation.idRemote) }
    }

    /** A follow-up question is asked in this conversation, if the limit allows. */
    fun onModelBtnRunClicked(text: String) {
        // The question asked is scrolled to once its message is listed.
        hasPendingScroll = true
        (premiumLimitTracker as PremiumLimitTracker).checkLimit(SendMessageAction(this, text, 1))
    }

    /** A tapped source of an answer (ActionDispatcher3 variant 4) opens in the in-app browser. */
    suspend fun openMessage(id: String, index: Int) {
        val source = searchManager.getMessageSources(id, index) as? Source ?: return
        (searchTracker as SearchEventTracker).trackSearchScreenSourceTapped(OnboardingViewModel.MAIN_ANSWER_SCREEN)
        navigator.openUrlInApp(source.remoteUrl.value)
    }

    /** A tapped image of an answer (variant 5) opens the image gallery at it. */
    suspend fun showMessage(id: String, index: Int) = coroutineScope { OpenImageGalleryContinuation(this@ConversationViewModel, id, index)(this) }

    /** A tapped related question of an answer (variant 6) is asked in this conversation, if the limit allows. */
    suspend fun copyMessage(id: String, index: Int) {
        val text = searchManager.getRelatedQuestions(id, index) ?: return
        (premiumLimitTracker as PremiumLimitTracker).checkLimit {
            hasPendingScroll = true
            searchManager.trySearchInConversation(conversationIdHolder.value, Conversation.Text(text), null, ThreadMode.RELATED_QUESTION)
        }
    }

    /** Text set from outside the input (speech) is handed to it. */
    fun onTextUpdate(text: String) {
        textEventState.value = app.chat.attach.InputBlock(text)
    }

    companion object {
        /** The text a message is shared as (the static form MessageSearchContinuation resumes). */
        @JvmStatic
        suspend fun processMessage(owner: ConversationViewModel, message: MessageWithSourcesImagesRelated?): String =
            owner.buildShareContent(requireNotNull(message))
    }
}
