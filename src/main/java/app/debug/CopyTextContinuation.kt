/*
 * Copies the first value ProxyFlow emits for the analytics user id to the clipboard, or an empty
 * string if nothing is emitted.
 */
package app.debug

import app.actions.ProxyFlow
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun DebugViewModel.copyTextContinuation() {
    val messageId = this@copyTextContinuation.debugScreenInteractor.analyticsInteractor.qonversion.config.userId.value

    val messageText = (ProxyFlow(messageId, 10).firstOrNull() as String?)
        .orEmpty()

    copyTextUseCase.copyText(messageText)
}
