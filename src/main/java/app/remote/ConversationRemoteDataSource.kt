/*
 * Declares the backend thread calls. Each one suspends and returns a Result.
 */
package app.remote

import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage

/** The user's threads on the backend (ThreadRemoteSource). */
interface ConversationRemoteDataSource {
    suspend fun deleteThreadsMine(): Result<Unit>

    suspend fun deleteThread(id: String): Result<Unit>

    /**
     * page and limit choose which slice of the user's threads comes back as a ConversationPage.
     */
    suspend fun fetchThreadsMine(page: Int, limit: Int): Result<ConversationPage>

    suspend fun fetchThread(threadId: String): Result<Conversation>
}
