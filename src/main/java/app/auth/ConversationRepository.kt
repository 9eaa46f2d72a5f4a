/*
 * Keeps conversations in sync between a remote source and a local store. New conversations are
 * created only locally, with a random UUID id and the current time. Pages and single conversations
 * are fetched straight from the remote source. Two operations run a remote deletion first and
 * touch local data only if it succeeds. reconcileConversations brings the local store in line with
 * a full remote list.
 */
package app.auth

import app.collectors.DateLocalDataSource
import app.conversation.ConversationLocalDataSource
import app.remote.ConversationRemoteDataSource
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage
import java.util.Calendar
import java.util.UUID

class ConversationRepository(
    private val remoteDataSource: ConversationRemoteDataSource,
    val localDataSource: ConversationLocalDataSource,
    private val dateLocalDataSource: DateLocalDataSource
) : app.domain.ConversationRepository {

    override suspend fun createConversation(title: String): Conversation.Id {
        val createdAt: Calendar = Calendar.getInstance()
        val id = Conversation.Id(UUID.randomUUID().toString())
        return localDataSource.insertConversation(id, title, createdAt)
    }

    override suspend fun loadConversations(): Result<kotlin.Unit> {
        // The local store is reset only on remote success; a failed Result is returned unchanged
        // and leaves local data as it was.
        return remoteDataSource.deleteThreadsMine().onSuccess {
            localDataSource.reset()
        }
    }

    override suspend fun updateConversationTitle(id: String, title: String): Result<kotlin.Unit> {
        return remoteDataSource.deleteThread(title).onSuccess {
            localDataSource.deleteMessagesForThread(id)
        }
    }

    override suspend fun fetchConversationPage(offset: Int, limit: Int): Result<ConversationPage> {
        return remoteDataSource.fetchThreadsMine(offset, limit)
    }

    override suspend fun fetchConversation(id: String): Result<Conversation> {
        return remoteDataSource.fetchThread(id)
    }

    override suspend fun reconcileConversations(remoteItems: java.util.ArrayList<Conversation>) {
        val localItems = localDataSource.getAllConversations()
        val remoteIds = remoteItems.map { it.idRemote }.toSet()
        // Only local items flagged as remote take part, so purely local conversations are never
        // deleted or overwritten here.
        val localRemoteIds = localItems.filter { it.isRemote.value }.map { it.idRemote }.toSet()

        // Local copies of conversations that no longer exist remotely are removed
        val deletedIds = localRemoteIds - remoteIds
        deletedIds.forEach { id ->
            localDataSource.deleteMessagesForThread(id.value)
        }

        // The map is mutable so merged entries can be removed, leaving just the new ones for the
        // final insert; for duplicate remote ids, associateBy keeps the last item.
        val remoteMap = remoteItems.associateBy { it.idRemote }.toMutableMap()
        // For local remote ids {A, B} and remote ids {B, C}, A's messages are deleted, B is
        // merged, and C stays in the map and is inserted at the end.
        val commonIds = localRemoteIds.intersect(remoteIds)

        // Conversations known on both sides take the remote data but keep their local-only fields
        commonIds.forEach { id ->
            val remote = remoteMap.remove(id)
            if (remote != null) {
                val local = localDataSource.getConversation(id.value)
                // If this lookup returns null, the entry has already left the map, so that
                // conversation is neither updated nor inserted.
                if (local != null) {
                    localDataSource.updateConversation(
                        remote.copy(
                            idLocal = local.idLocal,
                            lastSyncMesAt = local.lastSyncMesAt,
                            isHasInputImages = local.isHasInputImages,
                            isPinned = local.isPinned
                        )
                    )
                }
            }
        }

        localDataSource.addAllConversations(remoteMap.values.toList())
    }

    override suspend fun saveConversation(conversation: Conversation) {
        localDataSource.updateConversation(conversation)
    }

    override suspend fun deleteOlderThan(id: String, fromDate: java.util.Calendar) {
        // The cutoff is passed to the store as epoch milliseconds.
        localDataSource.deleteMessagesOlderThan(id, fromDate.timeInMillis)
    }
}
