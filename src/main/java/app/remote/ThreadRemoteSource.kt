/*
 * Fetches and deletes conversation threads through IConversationRemoteManager and converts thread
 * replies into Conversation models. Each method unwraps the reply into a Result and maps any data
 * through toConversation. It then replaces a RemoteException failure that carries a cause with
 * that cause. toConversation sits in the companion object, so it can convert a ThreadDataResponse
 * without an instance.
 */
package app.remote

import app.conversation.imageFromResponse
import app.remote.RemoteResults.unwrapResult
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.api.response.ThreadDataResponse
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage
import org.cyridex.aisearch.models.error.RemoteException

class ThreadRemoteSource(
    private val conversationRemoteManager: IConversationRemoteManager,
) : ConversationRemoteDataSource {

    companion object {

        /**
         * Both fetch methods rely on this mapping, so a change here affects paged results and
         * single threads alike.
         */
        fun toConversation(response: ThreadDataResponse): Conversation {

            // Both createdAt and updatedAt are set from response.updated; no separate creation
            // time is read.
            val created = response.updated.toCalendar()

            // Input images come first, converted with true, then output images with false. A null
            // list adds nothing, so two nulls give an empty list.
            val images = buildList {
                addAll(response.inputImages?.map { it.imageFromResponse(true) }.orEmpty())
                addAll(response.images?.map { it.imageFromResponse(false) }.orEmpty())
            }

            // idRemote repeats idLocal, isRemote is always true and lastSyncMesAt is always null for
            // threads built from a response.
            return Conversation(
                idLocal = Conversation.Id(response.id),
                idRemote = Conversation.Id(response.id),
                type = Conversation.Type.THREAD,
                isRemote = Conversation.Remote(true),
                question = Conversation.Text(value = response.prompt),
                answer = Conversation.Text(value = response.answer),
                images = images,
                createdAt = created,
                updatedAt = created,
                lastSyncMesAt = null,
                isHasInputImages = Conversation.HasInputImages(false),
                isPinned = Conversation.Pinned(false)
            )
        }
    }

    /**
     * Returns Unit on success; this class does not change any local conversations.
     */
    override suspend fun deleteThreadsMine(): Result<Unit> {
        return conversationRemoteManager
            .deleteThreadsMine()
            .unwrapResult()
            .let { result ->
                // A remote error that wraps another exception is reported as that cause
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    /**
     * The id is passed to deleteTread unchanged.
     */
    override suspend fun deleteThread(id: String): Result<Unit> {
        return conversationRemoteManager
            .deleteTread(id)
            .unwrapResult()
            .let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    /**
     * Each item goes through toConversation. requestPage echoes page, and totalCount is the
     * server's total rather than items.size.
     */
    override suspend fun fetchThreadsMine(page: Int, limit: Int): Result<ConversationPage> {
        return conversationRemoteManager.threadsMine(page, limit)
            .unwrapResult()
            .map { response ->
                val items = response.items.map { toConversation(it) }

                ConversationPage(
                    requestPage = page,
                    items = items,
                    totalCount = response.total,
                )
            }
            .let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    /**
     * If toConversation throws, Result.map lets the exception escape instead of returning a
     * failure.
     */
    override suspend fun fetchThread(threadId: String): Result<Conversation> {
        return conversationRemoteManager.thread(threadId)
                .unwrapResult()
                .map { response ->
                    toConversation(response)
                }
                .let { result ->
                    val error = result.exceptionOrNull()
                    val cause = error?.cause
                    // A success, or a failure without a RemoteException cause, is returned as is.
                    if (error is RemoteException && cause != null) Result.failure(cause) else result
                }
    }
}
