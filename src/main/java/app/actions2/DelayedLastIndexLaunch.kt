package app.actions2

import F.D_2
import X.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DelayedLastIndexUpdater as the block a launch runs (its compiled shape: list state, no
 * continuation yet, messages state).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DelayedLastIndexUpdater(sumList: D_2, completion: Continuation<*>?, listOwner: Y_2<Any?>): suspend CoroutineScope.() -> Unit =
    { DelayedLastIndexUpdater(sumList, listOwner as Y_2<MessagesStateUi>) }
