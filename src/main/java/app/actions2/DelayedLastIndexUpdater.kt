/*
 * After 300 ms, passes the last message index to LastIndexUpdater on Dispatchers.Main. Lists with
 * fewer than two messages are skipped.
 */
package app.actions2
import X.*

import F.D_2
import X.Y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedLastIndexUpdater(sumList: D_2, listOwner: Y_2<MessagesStateUi>) {
    delay(300L)
    if (listOwner.value.messages.size - 1 > 0) {
        withContext(Dispatchers.Main) {
            LastIndexUpdater(sumList, listOwner)
        }
    }
}
