package app.domain

import org.cyridex.aisearch.models.auth.AuthToken

/**
 * The signed-in account (app.auth.AccountRepositoryImpl): the tokens kept for a login or logout,
 * and the account state it refreshes. Other callers cast to the implementation.
 */
interface AccountRepository {
    suspend fun getAccessToken(): AuthToken?

    suspend fun getIdToken(): AuthToken?

    suspend fun saveAccessToken(token: AuthToken?)

    suspend fun saveIdToken(token: AuthToken?)

    suspend fun refreshAccount()
}
