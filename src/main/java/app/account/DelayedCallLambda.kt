/*
 * Calls owner.loadWithRetries(offset + 2), so offset 3 passes 5, and returns that Result as is.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class DelayedCallLambda(
    private val owner: ConversationSearchManager,
    private val offset: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = owner.loadWithRetries(offset + 2)
}
