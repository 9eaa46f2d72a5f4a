/*
 * Collects the flow that ComposerHelper.snapshotFlow builds from the session, passing each value
 * to a label-0 ConversationListCollector, and always releases the lock when collection ends.
 */
package app.conversation.sync

import kotlinx.coroutines.CoroutineScope
import lambdas.FlowSourceFunction
import record.ConversationOptions
import record.ConversationRecord
import source.ComposerHelper
import source.ConversationFlowSource
import store.ConversationStore

class ScopedCollectTask(
    val part: ConversationLock,
    val session: ConversationFlowSource,
    val scope: ConversationRecord,
    val lock: ConversationStore,
    val meta: ConversationOptions
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            ComposerHelper.snapshotFlow(FlowSourceFunction(session, 4)).collect(
                ConversationListCollector(part, scope, lock, meta, 0)
            )
        } finally {
            // The finally block releases the lock on normal completion, on exceptions and on
            // cancellation.
            ConversationHelper.release(part)
        }
    }
}
