/*
 * Collects the owner's account-state flow with an AccountStateCollector, so each state is
 * classified and logged. The cast throws unless the repository is an AccountRepositoryImpl.
 */
package app.account

import app.auth.AccountRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class LoginStateCoroutine(val owner: TrackingConsentController) {
    suspend fun run(scope: CoroutineScope) {
        val accountFlow = (owner.accountRepository as AccountRepositoryImpl).accountStateFlow
        accountFlow.collect(AccountStateCollector(owner))
    }
}
