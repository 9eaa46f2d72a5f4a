/*
 * Loads prompt hints through IConversationRemoteManager, either page by page or by token, and maps
 * each reply item into hint models. Both methods unwrap the reply into a Result. They then replace
 * a RemoteException failure that carries a cause with that cause.
 */
package app.remote

import app.remote.RemoteResults.unwrapResult
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.models.error.RemoteException
import org.cyridex.aisearch.models.hints.Hint
import org.cyridex.aisearch.models.hints.HintAnonymize
import org.cyridex.aisearch.models.hints.HintsPage

class HintRemoteSource(
    private val conversationRemoteManager: IConversationRemoteManager,
) : HintRemoteApi {

    override suspend fun fetchHints(page: Int, limit: Int): Result<HintsPage> {
        // The caller's limit is passed as the page size.
        return conversationRemoteManager.hints(page = page, size = limit)
            .unwrapResult()
            .map { response ->
                val items = response.items.map { item ->
                    Hint(
                        uid = Hint.Uid(item.id),
                        text = Hint.Text(item.prompt),
                    )
                }

                // requestPage echoes the argument, and totalCount is the server's total, not the
                // size of this page.
                HintsPage(
                    requestPage = page,
                    items = items,
                    totalCount = response.total,
                )
            }
            .let { result ->
                // A remote error that wraps another exception is reported as that cause
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    /**
     * Uses the token overload of hints and keeps only each item's prompt, so item ids are dropped.
     */
    override suspend fun fetchAnonymizedHints(token: String): Result<List<HintAnonymize>> {
        return conversationRemoteManager
            .hints(token)
            .unwrapResult()
            .map { response ->
                response.items.map { item ->
                    HintAnonymize(HintAnonymize.Text(item.prompt))
                }
            }
            .let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                // A success, or a failure without a wrapped cause, is returned unchanged.
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }
}
