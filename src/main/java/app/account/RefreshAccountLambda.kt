/*
 * Reloads the account by forwarding to AccountRepositoryImpl.loadAccount on the service's
 * repository.
 */
package app.account

import app.auth.AccountRepositoryImpl

class RefreshAccountLambda(private val service: AccountService) {
    suspend operator fun invoke() {
        (service.accountRepository as AccountRepositoryImpl).loadAccount()
    }
}
