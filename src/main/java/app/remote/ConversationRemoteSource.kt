/*
 * Sends questions, with or without an image, and loads a thread's questions through
 * IConversationRemoteManager, returning each answer as MessageRaw. Every call builds a request
 * from domain values, with ModelName turned into the API model string by toApiModelName. It then
 * unwraps the RemoteResult with unwrapResult, converts each QuestionResponse with toMessage, and
 * rewrites failures. A RemoteException that carries a cause is replaced by that cause, and only
 * the image call turns code 422 into ProcessImageException. The class keeps no state of its own
 * beyond the manager.
 */
package app.remote

import app.remote.RemoteResults.unwrapResult
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.api.request.QuestionWithImageRequest
import org.cyridex.aisearch.api.response.QuestionResponse
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageRaw
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.error.ProcessImageException
import org.cyridex.aisearch.models.error.RemoteException

class ConversationRemoteSource(
    val conversationRemoteManager: IConversationRemoteManager,
) : ConversationDataSource {
    /**
     * UNKNOWN is sent as "sonar", the same as SONAR. The when is an expression, so any new
     * ModelName constant needs a branch here before the code compiles.
     */
    fun ModelName.toApiModelName() = when (this) {
        ModelName.UNKNOWN,
        ModelName.SONAR -> "sonar"

        ModelName.SONAR_REASONING -> "sonar-reasoning"
        ModelName.SONAR_REASONING_PRO -> "sonar-reasoning-pro"
        ModelName.GPT_4O_MINI -> "gpt-4o-mini"
        ModelName.GPT_4O -> "gpt-4o"
        ModelName.GPT_4_1_MINI -> "gpt-4.1-mini"
        ModelName.GPT_4_1 -> "gpt-4.1"
        ModelName.GEMINI_1_5_FLASH -> "gemini-1.5-flash"
        ModelName.GEMINI_1_5_PRO -> "gemini-1.5-pro"
        ModelName.CLAUDE_3_5_HAIKU -> "claude-3-5-haiku"
        ModelName.CLAUDE_3_7_SONNET -> "claude-3-7-sonnet"
    }

    /**
     * Missing optional fields become empty values rather than nulls. A null answer becomes empty
     * text, and null deep links, images, input images or related questions become empty lists.
     * Only usage stays null when absent, and inside usage a null model stays null.
     */
    fun QuestionResponse.toMessage(): MessageRaw {
        return MessageRaw(
            id = Message.Id(this.id),
            conversationId = Conversation.Id(this.threadId),
            createdAt = this.createdAt.toCalendar(),
            request = Message.Text(this.prompt),
            answer = Message.Text(this.answer.orEmpty()),
            sources = this.deepLinks.orEmpty().map { MessageRaw.Source(it) },
            images = this.images.orEmpty().map {
                MessageRaw.Image(
                    remoteUrl = it.imageUrl,
                    refUrl = it.refUrl,
                    width = it.width,
                    height = it.height,
                )
            },
            inputImages = this.inputImages.orEmpty().map {
                MessageRaw.Image(
                    remoteUrl = it.imageUrl,
                    refUrl = it.refUrl,
                    width = it.width,
                    height = it.height,
                )
            },
            related = this.relatedQuestions.orEmpty()
                .map { MessageRaw.Related(it) },
            usage = this.usage?.let {
                MessageRaw.Usage(
                    tokensPrompt = it.tokensPrompt,
                    tokensCompletion = it.tokensCompletion,
                    tokensTotal = it.tokensTotal,
                    model = it.model?.toModelName(),
                )
            },
        )
    }

    override suspend fun askQuestion(
        prompt: String,
        threadId: String?,
        modelMode: ModelMode,
        modelName: ModelName,
    ): Result<MessageRaw> {
        val remoteModelName = modelName.toApiModelName()
        // OFFLINE sends useWebSearch false and WEB_SEARCH sends true; because the when is
        // exhaustive, any new mode must be given a value here.
        val isWebSearchEnabled = when (modelMode) {
            ModelMode.OFFLINE -> false
            ModelMode.WEB_SEARCH -> true
        }

        val request = QuestionRequest(
            prompt = prompt,
            threadId = threadId,
            aiModel = remoteModelName,
            useWebSearch = isWebSearchEnabled,
        )

        return conversationRemoteManager.question(request)
            .unwrapResult()
            .map { it.toMessage() }
            .let { result ->
                // A remote error is reported through its underlying cause when it has one.
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    Result.failure(cause)
                } else {
                    result
                }
            }
    }

    /**
     * Takes no ModelMode, so the request carries no web-search flag; imageUrl is passed on as the
     * request's imagePath.
     */
    override suspend fun askQuestionWithImage(
        prompt: String,
        imageUrl: String,
        threadId: String?,
        modelName: ModelName,
    ): Result<MessageRaw> {
        val remoteModelName = modelName.toApiModelName()

        val request = QuestionWithImageRequest(
            prompt = prompt,
            threadId = threadId,
            aiModel = remoteModelName,
            imagePath = imageUrl,
        )

        return conversationRemoteManager
            .questionWithImage(request)
            .unwrapResult()
            .map { remote ->
                remote.toMessage()
            }
            .let { result ->
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    // This check runs only when the RemoteException has a cause, so code 422
                    // without a cause comes back as the RemoteException itself. For example, a 422
                    // with a cause yields ProcessImageException, while a 500 with a cause yields
                    // that cause.
                    if (exception.code.toInt() == 422) {
                        Result.failure(ProcessImageException())
                    } else {
                        Result.failure(cause)
                    }
                } else {
                    result
                }
            }
    }

    /**
     * Converts each question in the thread's response with toMessage, keeping their order; an
     * empty thread gives an empty list.
     */
    override suspend fun getThreadQuestions(
        threadId: String,
    ): Result<List<MessageRaw>> {
        return conversationRemoteManager
            .threadQuestions(threadId = threadId)
            .unwrapResult()
            .map { remote ->
                remote.questions.map { it.toMessage() }
            }
            .let { result ->
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    Result.failure(cause)
                } else {
                    result
                }
            }
    }
}
