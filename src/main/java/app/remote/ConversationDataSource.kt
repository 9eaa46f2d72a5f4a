/*
 * Declares the backend question calls. Each one suspends and returns a Result holding raw
 * messages.
 */
package app.remote

import org.cyridex.aisearch.models.conversation.MessageRaw
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

/** Questions and answers on the backend (ConversationRemoteSource). */
interface ConversationDataSource {
    /**
     * threadId may be null. Unlike the image variant, this call also takes a model mode.
     */
    suspend fun askQuestion(
        prompt: String,
        threadId: String?,
        modelMode: ModelMode,
        modelName: ModelName,
    ): Result<MessageRaw>

    suspend fun askQuestionWithImage(
        prompt: String,
        imageUrl: String,
        threadId: String?,
        modelName: ModelName,
    ): Result<MessageRaw>

    /**
     * Returns the thread's questions as a list of raw messages.
     */
    suspend fun getThreadQuestions(threadId: String): Result<List<MessageRaw>>
}
