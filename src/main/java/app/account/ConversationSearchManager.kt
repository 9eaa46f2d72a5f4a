/*
 * Coordinates conversations and their messages across the conversation and chat repositories,
 * model preferences and analytics. Questions go out through ChatRepository, and whether the stored
 * conversation is remote decides which thread they join; each result then feeds the rate-review
 * prompt and a search_request_result event. Refresh paths compare a remote conversation's newest
 * message with its updatedAt and its last sync time, call syncMessages only when needed, and
 * report CompletedState or an ErrorState. Calls that return Unit launch their work in the
 * AppsflyerStore scope, while suspend members run in the caller's coroutine. startObserving begins
 * the single language-and-date observation that drives ContinuationWorker, and a repeated call
 * replaces the earlier one.
 */
package app.account

import app.analytics.AccountTracker
import app.analytics.AnalyticsResultType
import app.analytics.AnalyticsSearchType
import app.auth.ConversationAnalyticsPrefs
import app.auth.DateRepository
import app.auth.LangStore
import app.auth.ModelNamePrefs
import app.chat.ChatRepository
import app.auth.ConversationRepository
import app.auth.RemoteConfigRepository
import app.logging.AnalyticsEvent
import app.mapping.toModelType
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import app.util.ModelTypeNames
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import app.actions.ContinuationWorker
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.error.InternetConnectionException
import org.cyridex.aisearch.models.image.FileWrapper
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ConversationSearchManager(
    private val dispatchersProvider: DispatchersProvider,
    private val scopesProvider: AppsflyerStore,
    val conversationRepository: ConversationRepository,
    private val conversationAnalyticsRepository: ConversationAnalyticsPrefs,
    val messagesRepository: ChatRepository,
    private val modelRepository: ModelNamePrefs,
    val remoteConfigRepository: RemoteConfigRepository,
    private val dateRepository: DateRepository,
    private val langRepository: LangStore,
    val tokensInteractor: TokensInteractor,
    private val rateReviewInteractor: RateReviewInteractor,
    val mandatoryEventsInteractor: MandatoryEventsInteractor,
    val resourcesInteractor: ResourcesInteractor,
    private val trackerApi: AccountTracker,
) : ConversationInteractor, SearchManager {

    /**
     * Holds the running observation so startObserving can cancel it before launching another,
     * keeping at most one collection alive from this instance.
     */
    private var searchJob: Job? = null

    /**
     * Starts as Conversation.Id.notExistId() and is overwritten with each id returned by
     * createConversation.
     */
    private val currentConversationId = MutableStateFlow(Conversation.Id.notExistId())
    /**
     * Starts at InitialState. It is typed Any, so any state object may be stored in it. It stays
     * publicly mutable, while conversationIdFlow gives a read-only view of the same value.
     */
    val conversationIdState = MutableStateFlow<Any>(InitialState)
    override val conversationIdFlow: StateFlow<Any> = conversationIdState.asStateFlow()

    override fun startObserving() {
        // Cancelling first means a second call does not leave two collections feeding
        // ContinuationWorker at once.
        searchJob?.cancel()
        searchJob = scopesProvider.scope().launch {
            // collect() with no action only drives the flow. Emitted values are dropped, and any
            // effect comes from the upstream work.
            observeConversationUpdates().collect()
        }
    }

    /**
     * Nothing is emitted until both language and date have produced a value, and null dates are
     * dropped. The pair itself is unused; every emission emits the stored conversations as history
     * rows, their ages (in the language's labels) counted from now, again on every change of the
     * stored ones (ContinuationWorker 2); transformLatest cancels the observation still running.
     */
    override fun observeConversationUpdates() = combine(
        langRepository.langFlow,
        dateRepository.dateFlow
            .mapNotNull { it }
            .map { it.get(Calendar.DAY_OF_YEAR) },
    ) { lang, day ->
        lang to day
    }.transformLatest<Any, Any?> {
        // The calendar is read each time the block restarts, so ages are measured from the moment
        // the language or the date source last emitted, not from when observation began.
        ContinuationWorker(2, this@ConversationSearchManager)(this, dateRepository.getCurrentCalendar())
    }

    /**
     * WEB_SEARCH always uses the default model name. Every other mode uses the name the user
     * saved, so switching the mode away from web search brings the saved choice back.
     */
    suspend fun resolveModelAndName(): Pair<ModelMode, ModelName> {
        val modelMode = modelRepository.getMode()
        val modelName = when (modelMode) {
            ModelMode.WEB_SEARCH -> modelRepository.getDefaultModelName()
            else -> modelRepository.getSavedModelName()
        }
        return modelMode to modelName
    }

    /**
     * Any status other than SUCCESS touches neither the prompt nor the message log.
     */
    fun onMessageResult(data: MessagingData) {
        if (data.status == MessagingData.Status.SUCCESS) {
            val order = data.threadOrder
            // Only the first message of a thread counts towards the new-thread rate-review prompt,
            // while every successful message's order is checked against the follow-up one.
            if (order == 1) {
                rateReviewInteractor.showRateReview()
            }
            rateReviewInteractor.logMessage(order)
        }
    }

    override fun search(idLocal: String, question: String, image: FileWrapper?, type: SearchType) {
        // Returns at once. The model lookup, the send and both result handlers run in order inside
        // the launched coroutine.
        scopesProvider.scope().launch {
            val (modelMode, modelName) = resolveModelAndName()
            send(idLocal, question, image?.path, modelMode, modelName).let { data ->
                onMessageResult(data)
                // Analytics is reported for every status, while onMessageResult acts only on
                // success.
                trackSearchResult(data, modelMode, type)
            }
        }
    }

    /**
     * A conversation the server knows is asked in its thread, and its updatedAt follows the answer;
     * a local one gets its thread (and is saved) from the answer.
     */
    private suspend fun send(idLocal: String, question: String, attachPath: String?, modelMode: ModelMode, modelName: ModelName): MessagingData {
        val conversation = conversationRepository.loadConversation(Conversation.Id(idLocal))
        // A conversation missing from the store is treated like a local one. sendMessage gets
        // saveConversation as its callback, so the conversation is stored from the answer.
        if (conversation == null || !conversation.isRemote.value) {
            return messagesRepository.sendMessage(idLocal, question, attachPath, modelMode, modelName, conversationRepository::saveConversation)
        }
        // The callback reloads the conversation by local id before copying, so only updatedAt
        // changes against what is stored at that moment. If the conversation is gone by then,
        // nothing is saved.
        return messagesRepository.sendMessageAndRespond(idLocal, conversation.idRemote.value, question, attachPath, modelName, modelMode) { at ->
            conversationRepository.loadConversation(conversation.idLocal)?.let { conversationRepository.saveConversation(it.copy(updatedAt = at)) }
        }
    }

    suspend fun refreshMessage(
        messageId: String,
        conversationId: String,
        onRefreshStarted: () -> Unit,
    ): Any {
        // Unknown or local conversations return CompletedState without syncing, and
        // onRefreshStarted is not called for them.
        val conversation = conversationRepository.findConversation(conversationId)
        if (conversation == null || !conversation.isRemote.value) return CompletedState
        delay(300L)
        val message = messagesRepository.getMessageByRemoteId(messageId)
        // A stored message is stale when it finished (RESULTS_SAVED or ERROR) but its createdAt
        // differs from the conversation's updatedAt. updatedAt is what send writes for remote
        // threads. A message in any other status is left alone here.
        val needsUpdate = message == null ||
                (message.message.status == Message.Status.RESULTS_SAVED
                        && message.message.createdAt != conversation.updatedAt) ||
                (message.message.status == Message.Status.ERROR
                        && message.message.createdAt != conversation.updatedAt)
        if (needsUpdate) {
            // isNew is true only when no message with this remote id is stored yet.
            return sendRefresh(conversation, message == null, onRefreshStarted)
        } else if (conversation.isHasInputImages.value) {
            // Conversations with input images are re-synced once the last sync is 59 minutes old
            val lastSyncAt = conversation.lastSyncMesAt ?: return CompletedState
            val now = dateRepository.getCurrentCalendar()
            // The conversion truncates. A gap of 58 min 59 s gives 58 and returns CompletedState,
            // while exactly 59 min gives 59 and starts a sync with isNew false.
            val diff = TimeUnit.MINUTES.convert(
                now.timeInMillis - lastSyncAt.timeInMillis,
                TimeUnit.MILLISECONDS,
            ).toInt()
            if (diff < 59) return CompletedState
            return sendRefresh(conversation, false, onRefreshStarted)
        }
        return CompletedState
    }

    private suspend fun sendRefresh(
        conversation: Conversation,
        isNew: Boolean,
        onRefreshStarted: () -> Unit,
    ): Any {
        // Called before the sync, so the caller can show progress even when the sync then fails.
        onRefreshStarted()
        val result = messagesRepository.syncMessages(conversation.idLocal, conversation.idRemote, isNew)
        result.onSuccess { syncResult ->
            val now = dateRepository.getCurrentCalendar()
            // Copies the conversation passed in, not a fresh load. The new sync time is what the
            // 59-minute check in refreshMessage measures from, and the image flag comes from the
            // sync result.
            val updated = conversation.copy(
                lastSyncMesAt = now,
                isHasInputImages = Conversation.HasInputImages(syncResult.hasInputImages),
            )
            conversationRepository.saveConversation(updated)
        }
        // Only an InternetConnectionException maps to NO_INTERNET. Any other failure becomes
        // SMTH_WRONG, and success returns CompletedState.
        if (result.isFailure) {
            return if (result.exceptionOrNull() is InternetConnectionException) {
                ErrorState.NO_INTERNET
            } else {
                ErrorState.SMTH_WRONG
            }
        }
        return CompletedState
    }

    companion object { fun formatPlural(count: Int, singleForm: String, pluralForm: String): String {
        // Any count not above 1 uses the single form. With "%d day" and "%d days", a count of 3
        // gives "3 days", while 1, 0 or a negative count use "%d day".
        return String.format(if (count > 1) pluralForm else singleForm, count)
    } }

    override suspend fun ensureBackendReady() {
        // Clears every stored conversation, then every stored message.
        conversationRepository.deleteAllConversations()
        messagesRepository.deleteAllMessages()
    }

    suspend fun trackSearchResult(
        data: MessagingData,
        modelMode: ModelMode,
        searchType: SearchType?,
    ) {
        if (data.status == MessagingData.Status.SUCCESS) {
            // Only successful searches raise the stored search count.
            conversationAnalyticsRepository.increaseSearchCount()
        }
        // Every status other than SUCCESS and NO_INTERNET is reported as ERROR.
        val resultType = when (data.status) {
            MessagingData.Status.SUCCESS -> AnalyticsResultType.SUCCESS
            MessagingData.Status.NO_INTERNET -> AnalyticsResultType.NO_INTERNET
            else -> AnalyticsResultType.ERROR
        }
        val threadOrder = data.threadOrder
        val sourcesCount = data.sourcesCount
        val symbolsCount = data.symbolsCount
        val deliveryTime = data.answerDeliveryTime
        val modelType = data.usage?.model?.toModelType()
        val searchByImage = data.usage?.searchByImage
        val promptTokens = data.usage?.tokensPrompt
        val completionTokens = data.usage?.tokensCompletion
        val webEnabled = modelMode == ModelMode.WEB_SEARCH
        // A null search type leaves search_type out of the event. Both search and
        // useWebSourcesInConversation always pass a value.
        val analyticsSearchType = when (searchType) {
            null -> null
            SearchType.NEW_THREAD -> AnalyticsSearchType.NEW_THREAD
            SearchType.FOLLOW_UP -> AnalyticsSearchType.FOLLOW_UP
            SearchType.RELATED_QUESTION -> AnalyticsSearchType.RELATED_QUESTION
        }

        val resultTypeValue = when (resultType) {
            AnalyticsResultType.SUCCESS -> "success"
            AnalyticsResultType.ERROR -> "error"
            AnalyticsResultType.NO_INTERNET -> "no_internet"
        }
        val modelValue = modelType?.let { ModelTypeNames.of(it) }
        // The flag is sent as the strings "true" or "false", and only when usage reports it.
        val searchByImageValue = searchByImage?.let { if (it) "true" else "false" }
        val modeString = if (webEnabled) "enabled" else "disabled"
        val typeValue = when (analyticsSearchType) {
            null -> null
            AnalyticsSearchType.NEW_THREAD -> "new_thread"
            AnalyticsSearchType.FOLLOW_UP -> "follow_up"
            AnalyticsSearchType.RELATED_QUESTION -> "related_question"
        }

        // result_type, thread_order and web_enabled are always set; the other keys appear only
        // when their values are non-null. For example, a WEB_SEARCH success with no usage and no
        // counts sends just result_type=success, thread_order, web_enabled=enabled and
        // search_type.
        val event = AnalyticsEvent("search_request_result")
        val params = event.params
        params["result_type"] = resultTypeValue
        params["thread_order"] = threadOrder
        sourcesCount?.let { params["sources_count"] = it }
        symbolsCount?.let { params["symbols_count"] = it }
        deliveryTime?.let { params["answer_delivery_time"] = it }
        modelValue?.let { params["model"] = it }
        searchByImageValue?.let { params["search_by_image"] = it }
        promptTokens?.let { params["prompt_tokens"] = it }
        completionTokens?.let { params["completion_tokens"] = it }
        params["web_enabled"] = modeString
        typeValue?.let { params["search_type"] = it }
        trackerApi.track(event)
    }

    suspend fun syncConversation(conversation: Conversation) {
        // Returns silently for a local conversation, for one no longer stored, and when the fetch
        // fails.
        if (!conversation.isRemote.value) return
        val existing = conversationRepository.loadConversation(conversation.idLocal) ?: return
        val result = conversationRepository.fetchConversation(existing.idRemote)
        if (result.isFailure) return
        val remote = result.getOrThrow()
        // Only the answer is taken from the server; every other field keeps the stored record's
        // value.
        val updated = existing.copy(answer = remote.answer)
        conversationRepository.saveConversation(updated)
    }

    suspend fun getMessageImages(conversationId: String, page: Int): Image? {
        val message = messagesRepository.getMessageByLocalId(conversationId) ?: return null
        // getOrNull turns a page outside the list, including a negative one, into null instead of
        // throwing.
        return message.images.getOrNull(page)
    }

    suspend fun getRelatedQuestions(conversationId: String, page: Int): String? {
        val message = messagesRepository.getMessageByLocalId(conversationId) ?: return null
        // Yields the related question's text at that position, or null when the message or the
        // position is missing.
        return message.related.getOrNull(page)?.text?.value
    }

    // Only show user images if enabled in remote config
    suspend fun getNonUserImages(conversationId: String): List<Image> {
        // A missing message gives an empty list rather than null.
        val message = messagesRepository.getMessageByLocalId(conversationId)
        val images = message?.images ?: emptyList()
        if (remoteConfigRepository.isShowUsersImageInAnswer()) return images
        return images.filterNot { it.isFromUser }
    }

    suspend fun getMessageSources(conversationId: String, page: Int): Any? {
        val message = messagesRepository.getMessageByLocalId(conversationId) ?: return null
        // Same lookup as the image and related-question pages; a missing message or page gives
        // null.
        return message.sources.getOrNull(page)
    }

    override suspend fun loadConversations(): Result<Unit> {
        // Passes the repository's Result through unchanged.
        return conversationRepository.loadConversations()
    }

    /** loadConversations under the plain JVM name ChatResultContinuation re-enters: the Result's value, unboxed. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmName("loadConversations")
    suspend fun loadConversationsUnboxed(): Any? = loadConversations().value

    // Requests the same page up to six times while it keeps failing
    @JvmName("loadWithRetries")
    suspend fun loadWithRetries(page: Int): Result<ConversationPage> {
        // The counter is lowered before each try and checked after it. The tries run with the
        // counter at 4, 3, 2, 1, 0 and -1, so there are six fetches of 100 items. The last result
        // is returned, whether it succeeded or failed.
        var attempts = 5
        var result: Result<ConversationPage>
        do {
            attempts -= 1
            result = fetchPage(page, 100)
        } while (result.isFailure && attempts >= 0)
        return result
    }

    @JvmName("fetchPage")
    suspend fun fetchPage(page: Int, pageSize: Int): Result<ConversationPage> {
        // Passes the page and page size straight to the repository.
        return conversationRepository.fetchConversationPage(page, pageSize)
    }

    @JvmName("syncConversationById")
    suspend fun syncConversationById(conversationId: Conversation.Id): Result<Unit> {
        // A conversation that is not stored counts as success, with nothing done.
        val conversation = conversationRepository.loadConversation(conversationId)
            ?: return Result.success(Unit)
        if (conversation.isRemote.value) {
            // For a remote conversation, the repository's title update result is returned as is.
            return conversationRepository.updateConversationTitle(
                conversation.idLocal,
                conversation.idRemote,
            )
        }
        val idLocal = conversation.idLocal
        // A local-only conversation is deleted from the local store here, and the call reports
        // success.
        conversationRepository.deleteLocalConversation(idLocal)
        return Result.success(Unit)
    }

    @JvmName("createConversation")
    suspend fun createConversation(idRemote: String): Conversation.Id {
        val created = conversationRepository.createConversation(idRemote)
        // The new id also becomes the current conversation id.
        currentConversationId.value = created
        return created
    }

    /** A new local conversation titled with the question; its id is also the current one. */
    suspend fun createConversation(text: Conversation.Text): Conversation.Id = createConversation(text.value)

    /**
     * Passes the repository's flow for this id through unchanged.
     */
    fun observeConversation(id: Conversation.Id): Flow<Conversation> = conversationRepository.observeConversation(id)

    /**
     * Passes the repository's message flow for this id through unchanged; loadConversation reads
     * its first value.
     */
    fun observeMessages(id: Conversation.Id) = messagesRepository.observeMessages(id)

    /** Asks the text in the conversation (SendMessageJob). */
    fun trySearchInConversation(
        conversationId: Conversation.Id,
        searchText: Conversation.Text,
        chatModelFiles: FileWrapper?,
        threadMode: ThreadMode,
    ) {
        // Returns at once; SendMessageJob runs in the app scope with the raw id and text values.
        scopesProvider.scope().launch {
            SendMessageJob(this@ConversationSearchManager, conversationId.value, searchText.value, chatModelFiles, threadMode)()
        }
    }

    /** Asks a message's question again in the conversation, with web search, as a follow-up. */
    fun useWebSourcesInConversation(idLocal: Conversation.Id, messageId: Message.Id) {
        scopesProvider.scope().launch {
            // A message that is not stored ends the call with no send and no analytics.
            val message = messagesRepository.getMessageByLocalId(messageId.value)?.message ?: return@launch
            // Always uses web search with the default model name, whatever mode is saved, and
            // re-sends the original attachment path.
            val modelName = modelRepository.getDefaultModelName()
            val data = send(idLocal.value, message.question.value, message.attachPath?.value, ModelMode.WEB_SEARCH, modelName)
            onMessageResult(data)
            trackSearchResult(data, ModelMode.WEB_SEARCH, SearchType.FOLLOW_UP)
        }
    }

    /** Asks a stored message again in its conversation (ConversationMessageSync). */
    fun resendMessage(idLocal: Conversation.Id, messageId: Message.Id) {
        // ConversationMessageSync reads its first id as the conversation's, its second as the message's.
        scopesProvider.scope().launch { ConversationMessageSync(this@ConversationSearchManager, idLocal.value, messageId.value)(this) }
    }

    /**
     * Looks up by the message id's value through the same lookup as the String overload.
     */
    suspend fun getMessageImages(messageId: Message.Id, index: Int): Image? = getMessageImages(messageId.value, index)

    /** The stored message with its sources, images and related questions, or null. */
    suspend fun checkMessageStatus(messageId: Message.Id) = messagesRepository.loadMessageWithSources(messageId.value)

    /**
     * Syncs a shown remote conversation's messages with the server when refreshMessage finds its
     * newest message out of date (or there is none here yet); the screen runs it on each change of
     * the conversation, and a sync that was not needed would change it again.
     */
    suspend fun loadConversation(idLocal: Conversation.Id, idRemote: Conversation.Id): Any {
        // A missing conversation, a local one, or one whose stored remote id no longer matches the
        // given one returns CompletedState without any sync.
        val conversation = conversationRepository.loadConversation(idLocal)
            ?: return CompletedState
        if (!conversation.isRemote.value || conversation.idRemote != idRemote) return CompletedState
        // first() takes the current message list once. An empty list starts a full sync marked as
        // new, with no 300 ms wait.
        val newest = observeMessages(idLocal).first().lastOrNull()?.message
            ?: return sendRefresh(conversation, true) {}
        // Otherwise the newest message goes through refreshMessage's staleness and 59-minute
        // checks. Both progress callbacks here do nothing.
        return refreshMessage(newest.idRemote.value, idLocal.value) {}
    }
}
