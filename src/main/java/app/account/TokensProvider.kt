package app.account

import app.auth.AuthRepository
import app.preferences.TokensStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.cyridex.aisearch.models.TokensData

/** The limits view model's tokens interactor: the user's request limits, fetched fresh. */
interface TokensProvider : PaywallEvent {
    fun refreshTokens(): Flow<TokensData>
}

/**
 * Fetches the limits from the server (GET /limits/mine), keeps them in the tokens store and emits
 * the stored tokens; a failed fetch emits what was stored before.
 */
class TokensRefreshProvider(
    private val authRepository: AuthRepository,
    private val tokensStore: TokensStorage,
) : TokensProvider {
    override fun refreshTokens(): Flow<TokensData> = flow {
        authRepository.fetchToken().onSuccess { tokensStore.writeTokens(it) }
        emit(tokensStore.readTokens())
    }
}
