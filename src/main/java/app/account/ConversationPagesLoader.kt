/*
 * Loads all conversation pages into the conversation repository and reports progress through the
 * manager's conversationIdState. Page 1 is fetched first, and its totalCount decides how many more
 * pages are fetched at the same time in the given scope. The pages are then merged in page order
 * and reconciled. A page-1 failure ends with an error state; otherwise the loop repeats until the
 * loaded item count reaches totalCount.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.math.ceil
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage
import org.cyridex.aisearch.models.error.InternetConnectionException

// Classes: [app.account.ConversationPagesLoader]
class ConversationPagesLoader(private val repository: ConversationSearchManager) {
    suspend fun load(scope: CoroutineScope) {
        repository.conversationIdState.value = LoadingState
        // Survives across loop passes and is keyed by page number, so a page that failed in one
        // pass can be filled in by a later pass.
        val collectedItems = mutableMapOf<Int, ConversationPage>()
        var totalLoadedCount = 0

        while (true) {
            val response = repository.loadWithRetries(1)
            val page = response.getOrNull()
            val exception = response.exceptionOrNull()

            if (exception != null) {
                val type = when (exception) {
                    is InternetConnectionException -> LoadError.NO_INTERNET
                    else -> LoadError.SMTH_WRONG
                }
                repository.conversationIdState.value = type
                return
            }

            collectedItems[1] = page!!
            val total = page.totalCount ?: 0
            // Pages hold 100 items. A totalCount of 250 gives ceil(2.5) = 3 pages, so pages 2 and
            // 3 are requested. A null or zero total gives 0 pages and no extra requests.
            val totalPages = ceil(total / 100.0).toInt()
            val remainingPages = totalPages - 1
            val jobs = if (totalPages > 1) {
                List(remainingPages) { index ->
                    val pageNum = index + 2
                    scope.async {
                        repository.loadWithRetries(pageNum)
                    }
                }
            } else {
                emptyList()
            }

            // Failed extra pages are dropped here without touching the state, and keying by
            // requestPage replaces any earlier copy of the same page.
            for (deferred in jobs.awaitAll()) {
                val p = deferred.getOrNull()
                if (p != null) {
                    collectedItems[p.requestPage] = p
                }
            }

            val flattenedList = ArrayList<Conversation>()
            val sortedPages = collectedItems.toSortedMap()
            totalLoadedCount = 0

            for (p in sortedPages.values) {
                flattenedList.addAll(p.items)
                totalLoadedCount += p.items.size
            }

            repository.conversationRepository.reconcileConversations(flattenedList)

            // Compares against page 1's totalCount, so a shortfall from dropped pages starts
            // another pass from page 1.
            if (totalLoadedCount >= (page.totalCount ?: 0)) {
                repository.conversationIdState.value = CompletedState
                return
            }
        }
    }
}
