/*
 * Collects the owner's token flow, passing each value to ActionDispatcher2 until the flow ends or
 * is cancelled.
 */
package app.account

import app.actions.ActionDispatcher2

class RefreshConversationsJob(
    private val owner: PremiumLimitTracker,
 ) {
    suspend operator fun invoke() {
        val stateMachine = owner.tokensRepository.observeTokens()
        stateMachine.collect(ActionDispatcher2(owner, 11))
    }
}
