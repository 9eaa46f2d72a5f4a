/*
 * Exposes the account state and the account load and sync calls by downcasting the injected
 * AccountRepository to AccountRepositoryImpl and forwarding to it.
 */
package app.account

import app.auth.AccountRepositoryImpl
import app.domain.AccountRepository
import app.scopes.ScopesProvider
import org.cyridex.aisearch.models.auth.AccountRemote

class AccountService(
    val scopesProvider: ScopesProvider,
    val accountRepository: AccountRepository,
) : AccountOperations {
    /**
     * Read once at construction; the cast throws ClassCastException if the repository is any other
     * implementation.
     */
    val accountState = (accountRepository as AccountRepositoryImpl).accountStateFlow

    @JvmName("loadCurrentAccount")
    suspend fun loadCurrentAccount(): Result<Any?> =
        (accountRepository as AccountRepositoryImpl).fetchAccountToken()

    @JvmName("syncAccount")
    suspend fun syncAccount(remote: AccountRemote): Result<Any?> =
        (accountRepository as AccountRepositoryImpl).saveRemoteAccount(remote)
}
