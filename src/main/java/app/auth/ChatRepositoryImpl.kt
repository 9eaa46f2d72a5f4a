/*
 * Turns questions into stored chat messages and keeps them in step with a remote conversation
 * service. sendMessage, sendMessageAndRespond and resendMessage all go through
 * processMessageResult. It writes the message locally as REQUEST_STARTED and asks the remote
 * source. It then stores either an ERROR message or the answer with its sources, images and
 * related texts, and reports the conversation's message count as threadOrder. syncMessages pulls a
 * thread's questions from the remote side and rewrites the local copy. The data sources are cast
 * to MessageRepository, MessageDaoImpl and ConversationRemoteSource at each use, so other
 * implementations make those calls throw ClassCastException.
 */
package app.auth

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.chat.ChatRepository
import app.chat.ChatSuccess
import app.collectors.DateLocalDataSource
import app.conversation.MessageLocalDataSource
import app.conversation.MessageRepository
import app.conversation.messageToDb
import app.remote.ConversationDataSource
import app.remote.ConversationRemoteSource
import aisearch.database.dao.MessageDaoImpl
import aisearch.database.dao.MessageWriteTask
import aisearch.database.dao.MessageStatusUpdate
import aisearch.database.query.CountMessagesQuery
import aisearch.database.util.CoroutineDatabaseUtils
import image.FilesLocalDataSource
import java.net.URI
import java.util.Calendar
import java.util.TimeZone
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageRaw
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.conversation.Related
import org.cyridex.aisearch.models.conversation.Source
import org.cyridex.aisearch.models.error.InternetConnectionException
import org.cyridex.aisearch.models.error.ProcessImageException

class ChatRepositoryImpl(
    val messageLocalDataSource: MessageLocalDataSource,
    private val messageRemoteDataSource: ConversationDataSource,
    private val dateLocalDataSource: DateLocalDataSource,
    filesLocalDataSource: FilesLocalDataSource,
) : ChatRepository {

    // Reduces the host of a URL to its last two labels
    private fun extractDomain(url: String): String? = try {
        // A host of one or two labels comes back unchanged. A URL without a host yields null, and
        // so does any string that URI rejects, since the exception is caught.
        URI(url).host?.let {
            val parts = it.split(".")
            when {
                parts.size >= 3 -> "${parts[parts.size - 2]}.${parts.last()}"
                else -> it
            }
        }
    } catch (_: Exception) { null }

    /**
     * Width and height stay null when the raw image lacks them. Callers pass true for inputImages
     * and false for the answer's images.
     */
    private fun MessageRaw.Image.toConversationImage(isFromUser: Boolean) = Conversation.Image(
        remoteUrl = Conversation.Image.Url(remoteUrl),
        refUrl = refUrl?.let(Conversation.Image::Url),
        width = width?.let { Conversation.Image.Width(it.toInt()) },
        height = height?.let { Conversation.Image.Height(it.toInt()) },
        isFromUser = Conversation.Image.IsFromUser(isFromUser),
    )

    /**
     * Every image from one response shares the uid passed in. The domain comes from refUrl and is
     * empty when refUrl is missing or has no parsable host.
     */
    private fun MessageRaw.Image.toMessageImage(imageUidDb: Image.Uid, isInput: Boolean) = Image(
        uid = imageUidDb,
        remoteUrl = Image.Url(remoteUrl),
        refUrl = refUrl?.let(Image::Url),
        width = width?.let { Image.Width(it.toInt()) },
        height = height?.let { Image.Height(it.toInt()) },
        domain = Image.Domain(refUrl?.let(::extractDomain) ?: ""),
        isFromUser = isInput,
    )

    /**
     * The new message has a fresh local id, an empty remote id, an empty answer and no source,
     * related or image uids. processMessageResult fills these once the remote answer arrives.
     */
    private suspend fun createRequestMessage(
        conversationId: String,
        question: String,
        attachPath: String?,
        model: ModelName,
    ): Message = Message(
        idLocal = Message.Id.new(),
        idRemote = Message.Id.empty(),
        conversationId = Conversation.Id(conversationId),
        createdAt = Calendar.getInstance(),
        status = Message.Status.REQUEST_STARTED,
        question = Message.Text(question),
        attachPath = attachPath?.let(Message::AttachPath),
        model = model,
        answer = Message.Text(""),
        sourcesUid = null,
        relatedUid = null,
        imagesUid = null,
    )

    /**
     * Returns null when no message has this local id. Image domains are recomputed from refUrl on
     * every load, replacing any stored domain, and are empty when refUrl is missing or unparsable.
     */
    override suspend fun loadMessageWithSources(idLocal: String): MessageWithSourcesImagesRelated? {
        val message = (messageLocalDataSource as MessageRepository)
            .getMessageByLocalId(idLocal) ?: return null

        val relatedWithDomains = message.images.map { image ->
            val calculatedDomain = image.refUrl?.value?.let(::extractDomain) ?: ""
            image.copy(domain = Image.Domain(calculatedDomain))
        }

        return message.copy(images = relatedWithDomains)
    }

    override suspend fun sendMessage(
        conversationId: String,
        question: String,
        attachPath: String?,
        mode: ModelMode,
        model: ModelName,
        saveConversation: suspend (Conversation) -> Unit,
    ): MessagingData {
        // Because saveConversation becomes onConversation, processMessageResult sends no thread
        // id, and a successful answer is saved as a new THREAD conversation. No calendar callback
        // runs.
        val questionMessage = createRequestMessage(conversationId, question, attachPath, model)
        return processMessageResult(
            conversationId = conversationId,
            threadId = null,
            message = questionMessage,
            mode = mode,
            onConversation = saveConversation,
            onCalendar = null
        )
    }

    /**
     * onConversation decides both whether a Conversation is built and whether threadId reaches the
     * server, while onCalendar receives the answer's creation time. Both callbacks run only after
     * a successful answer and before the message is upserted.
     */
    private suspend fun processMessageResult(
        conversationId: String,
        threadId: String? = null,
        message: Message,
        mode: ModelMode,
        onConversation: (suspend (Conversation) -> Unit)? = null,
        onCalendar: (suspend (Calendar) -> Unit)? = null
    ): MessagingData {
        // Start time in milliseconds; only the success path reads it, to report
        // answerDeliveryTime.
        val startTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        val messageDao =
            (messageLocalDataSource as MessageRepository).messagesDao as MessageDaoImpl

        // A message that failed before is written back as REQUEST_STARTED, so the stored row no
        // longer shows the old failure while the request runs. Any other message is written
        // unchanged.
        if (message.status == Message.Status.ERROR) {
            CoroutineDatabaseUtils.execute(
                messageDao.database,
                MessageWriteTask(messageDao, message.copy(status = Message.Status.REQUEST_STARTED).messageToDb(), 0)
            )
        } else {
            CoroutineDatabaseUtils.execute(
                messageDao.database,
                MessageWriteTask(messageDao, message.messageToDb(), 0)
            )
        }

        // threadId is forwarded only when no conversation callback is given. With a callback, the
        // server receives null.
        val questionId = if (onConversation == null) threadId else null

        // An attachment selects the image request, which takes no mode. A message without a model
        // falls back to SONAR in both branches.
        val result = if (message.attachPath != null)
            (messageRemoteDataSource as ConversationRemoteSource).askQuestionWithImage(
                prompt = message.question.value,
                imageUrl = message.attachPath.value,
                threadId = questionId,
                modelName = message.model ?: ModelName.SONAR
            )
        else
            (messageRemoteDataSource as ConversationRemoteSource).askQuestion(
                prompt = message.question.value,
                modelName = message.model ?: ModelName.SONAR,
                threadId = questionId,
                modelMode = mode
            )

        // Both branches yield a pair of conversation id and MessagingData, which the count query
        // and the return value below use.
        val processedMessage = if (result.isFailure) {

            // Only the two known exception types get their own error type. Any other failure,
            // including a null exception, counts as SMTH_WRONG.
            val errorType = when (result.exceptionOrNull()) {
                is ProcessImageException -> Message.ErrorType.PROCESS_IMAGE_FAILURE
                is InternetConnectionException -> Message.ErrorType.NO_INTERNET
                else -> Message.ErrorType.SMTH_WRONG
            }

            // The row keeps its question, attachment and model but gets status ERROR and the error
            // type. resendMessage accepts such a message back.
            val messageWithNoResults = message.copy(status = Message.Status.ERROR, errorType = errorType)
            CoroutineDatabaseUtils.execute(
                messageDao.database,
                MessageWriteTask(messageDao, messageWithNoResults.messageToDb(), 1)
            )

            val status = when (errorType) {
                Message.ErrorType.PROCESS_IMAGE_FAILURE -> MessagingData.Status.PROCESS_IMAGE_FAILURE
                Message.ErrorType.NO_INTERNET -> MessagingData.Status.NO_INTERNET
                Message.ErrorType.SMTH_WRONG -> MessagingData.Status.ERROR
            }

            // A failure reports only the status and leaves every other field at its default.
            val usageFailed = MessagingData(status = status)

            message.conversationId to usageFailed
        } else {
            val processedResult = result.getOrThrow()

            // Each source takes the remote message id as uid, matching the message's sourcesUid. A
            // URL whose domain cannot be extracted is dropped, so the stored list can be shorter
            // than the server's.
            val sourcesList = processedResult.sources.map { url ->
                Source(
                    uid = Source.Uid(processedResult.id.value),
                    remoteUrl = Source.Url(url.value),
                    domain = Source.Domain(extractDomain(url.value) ?: return@map null)
                )
            }.filterNotNull()

            // Input images come first, then answer images, all under the remote id.
            val messageImages = buildList {
                addAll(processedResult.inputImages.map { img ->
                    img.toMessageImage(imageUidDb = Image.Uid(processedResult.id.value), isInput = true)
                })

                addAll(processedResult.images.map { img ->
                    img.toMessageImage(imageUidDb = Image.Uid(processedResult.id.value), isInput = false)
                })
            }

            val relatedList = processedResult.related.map { text ->
                Related(
                    uid = Related.Uid(processedResult.id.value),
                    text = Related.Text(text.value)
                )
            }

            // The remote id, creation time, model and answer replace the request's values. model
            // becomes null when the response has no usage, even if the request named one.
            val processedMessage = message.copy(
                idRemote = processedResult.id,
                createdAt = processedResult.createdAt,
                status = Message.Status.RESULTS_SAVED,
                model = processedResult.usage?.model,
                answer = processedResult.answer,
                sourcesUid = Source.Uid(processedResult.id.value),
                imagesUid = Image.Uid(processedResult.id.value),
                relatedUid = Related.Uid(processedResult.id.value)
            )

            val processedMessageWithResults = MessageWithSourcesImagesRelated(
                message = processedMessage,
                sources = sourcesList,
                images = messageImages,
                related = relatedList
            )

            // The conversation is built only when a callback was given. Its created, updated and
            // last-sync times all take the answer's creation time, and it starts unpinned.
            if (onConversation != null) {
                val imagesForConversation = buildList {
                    addAll(processedResult.inputImages.map { img -> img.toConversationImage(true) })
                    addAll(processedResult.images.map { img -> img.toConversationImage(false) })
                }

                val conversation = Conversation(
                    idLocal = Conversation.Id(conversationId),
                    idRemote = processedResult.conversationId,
                    type = Conversation.Type.THREAD,
                    isRemote = Conversation.Remote(true),
                    question = Conversation.Text(message.question.value),
                    answer = Conversation.Text(processedResult.answer.value),
                    images = imagesForConversation,
                    createdAt = processedResult.createdAt,
                    updatedAt = processedResult.createdAt,
                    lastSyncMesAt = processedResult.createdAt,
                    isHasInputImages = Conversation.HasInputImages(processedResult.inputImages.isNotEmpty()),
                    isPinned = Conversation.Pinned(false),
                )

                onConversation(conversation)

            }

            if (onCalendar != null) {
                onCalendar(processedResult.createdAt)
            }

            (messageLocalDataSource as MessageRepository).upsertMessage(processedMessageWithResults)

            // The elapsed time covers the local write, the remote call, the callbacks and the
            // upsert.
            val endTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

            // Milliseconds to seconds: 1500 ms gives 1.5.
            val duration = (endTime - startTime).toDouble() / 1000.0

            // sourcesCount counts every URL the server sent, including any dropped for lacking a
            // domain, so 5 URLs with one unparsable report 5 while 4 are stored. searchByImage is
            // true whenever the message had an attachment.
            val processedUsage = MessagingData(
                status = MessagingData.Status.SUCCESS,
                sourcesCount = processedResult.sources.size,
                symbolsCount = processedResult.answer.value.length,
                answerDeliveryTime = duration,
                usage = processedResult.usage?.let {
                    MessagingData.Usage(
                        model = it.model,
                        tokensPrompt = it.tokensPrompt,
                        tokensCompletion = it.tokensCompletion,
                        tokensTotal = it.tokensTotal,
                        searchByImage = message.attachPath != null
                    )
                }
            )

            processedMessageWithResults.message.conversationId to processedUsage
        }

        // Runs on both the success and failure paths, after this message was written. It counts
        // the rows whose conversationId equals the pair's first value, and that count becomes
        // threadOrder.
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MessageDb WHERE conversationId = ?", 1)
        countQuery.bindString(1, processedMessage.first.value)
        val cancellationSignal = CancellationSignal()
        val messageCount = CoroutineDatabaseUtils.executeQuery(
            messageDao.database,
            cancellationSignal,
            CountMessagesQuery(8, messageDao, countQuery)
        ) as Number

        return processedMessage.second.copy(
            threadOrder = messageCount.toInt()
        )
    }

    /** Asks a stored message again (a failed one is stored back as REQUEST_STARTED first). */
    suspend fun resendMessage(
        message: Message,
        threadId: String?,
        mode: ModelMode,
        saveConversation: (suspend (Conversation) -> Unit)?,
        onCalendar: (suspend (Calendar) -> Unit)?,
    ): MessagingData = processMessageResult(message.conversationId.value, threadId, message, mode, saveConversation, onCalendar)

    /**
     * Unlike sendMessage, this passes no conversation callback, so threadId is sent to the server.
     * onCalendar gets the answer's creation time.
     */
    override suspend fun sendMessageAndRespond(
        conversationId: String,
        threadId: String?,
        question: String,
        attachPath: String?,
        model: ModelName,
        mode: ModelMode,
        onCalendar: suspend (Calendar) -> Unit,
    ): MessagingData {
        val questionMessage = createRequestMessage(conversationId, question, attachPath, model)
        return processMessageResult(
            conversationId = conversationId,
            threadId = threadId,
            message = questionMessage,
            mode = mode,
            onConversation = null,
            onCalendar = onCalendar,
        )
    }

    override suspend fun syncMessages(
        conversationId: String,
        threadId: String,
        overwrite: Boolean
    ): Result<ChatSuccess> {

        val result = (messageRemoteDataSource as ConversationRemoteSource).getThreadQuestions(
            threadId = threadId
        )

        // A failure is returned as it is, before any local data is touched. A failed Result
        // without an exception throws instead.
        if (result.isFailure) return Result.failure(
            result.exceptionOrNull() ?: throw Exception("exception is null")
        )

        val processed = result.getOrThrow()

        // Becomes true when any fetched message has input images and is returned as ChatSuccess's
        // flag.
        var paginated = false

        // Keyed by remote id, so if the server lists the same id twice, the later entry wins.
        val updatedMessages = processed.associate { message ->

            val sources = message.sources.mapNotNull { source ->

                Source(
                    uid = Source.Uid(message.id.value),
                    remoteUrl = Source.Url(source.value),
                    domain = Source.Domain(extractDomain(source.value) ?: return@mapNotNull null)
                )

            }

            val images = buildList {
                addAll(message.inputImages.map { img ->
                    img.toMessageImage(imageUidDb = Image.Uid(message.id.value), isInput = true)
                })

                addAll(message.images.map { img ->
                    img.toMessageImage(imageUidDb = Image.Uid(message.id.value), isInput = false)
                })
            }

            if (message.inputImages.isNotEmpty()) paginated = true

            val related = message.related.map { text ->
                Related(
                    uid = Related.Uid(message.id.value),
                    text = Related.Text(text.value)
                )
            }

            // Looking up the remote id reuses the stored local id, so a message already present
            // keeps its identity. Unknown messages get a fresh id.
            val messageDb = (messageLocalDataSource as MessageRepository).getMessageByRemoteId(
                message.id.value
            )?.message

            val idLocal = messageDb?.idLocal ?: Message.Id.new()

            // Synced messages are stored as RESULTS_SAVED with no attachment path, whatever their
            // earlier local state.
            val messageEntity = MessageWithSourcesImagesRelated(

                message = Message(
                    idLocal = idLocal,
                    idRemote = message.id,
                    conversationId = Conversation.Id(conversationId),
                    createdAt = message.createdAt,
                    status = Message.Status.RESULTS_SAVED,
                    question = message.request,
                    attachPath = null,
                    model = message.usage?.model,
                    answer = message.answer,
                    sourcesUid = Source.Uid(message.id.value),
                    imagesUid = Image.Uid(message.id.value),
                    relatedUid = Related.Uid(message.id.value)
                ),

                sources = sources,
                images = images,
                related = related

            )

            message.id to messageEntity
        }

        val messageDao =
            (messageLocalDataSource as MessageRepository).messagesDao as MessageDaoImpl

        // Before the insert, every message of this conversation is set to ERROR. The fetched ones
        // are then written back through insertMessages, which is asked to clear first when
        // overwrite is true.
        CoroutineDatabaseUtils.execute(
            messageDao.database,
            MessageStatusUpdate(messageDao, conversationId, MessageDb.Status.ERROR)
        )

        (messageLocalDataSource as MessageRepository).insertMessages(
            map = updatedMessages, clear = overwrite
        )

        return Result.success(ChatSuccess(paginated))
    }
}
