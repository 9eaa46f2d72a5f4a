/*
 * Coroutine body launched by ErrorNotifier.showMessage that emits the text, wrapped in
 * ShowMessage, on the notifier's eventChannel.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class SendTextCoroutine(
    private val owner: ErrorNotifier,
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.eventChannel.emit(value = ShowMessage(text))
    }
}
