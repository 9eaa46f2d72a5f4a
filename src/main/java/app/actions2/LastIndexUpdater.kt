/*
 * Hands f the last message index, so an empty list gives -1.
 */
package app.actions2
import X.*

import F.D_2
import X.Y_2

suspend fun LastIndexUpdater(sumList: D_2, listOwner: Y_2<MessagesStateUi>) {
    val value = listOwner.value
    sumList.f(value.messages.size - 1)
}
