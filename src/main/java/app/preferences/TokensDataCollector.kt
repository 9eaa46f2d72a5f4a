/*
 * Builds a TokensData from the two token counts and premium status passed in, plus the limit,
 * frequency and renewal time read from TokensStore. Implementing a suspend function type lets
 * callers invoke it directly.
 */
package app.preferences

import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import org.cyridex.aisearch.models.TokensData

class TokensDataCollector(private val repository: TokensStore) :
    suspend (TokensCount, TokensCount, ServerPrem) -> TokensData {
    /**
     * tokensUsed fills tokensSubs and tokensCount fills tokensInapp. Each call reads the store
     * three times, in this order.
     */
    override suspend operator fun invoke(
        tokensUsed: TokensCount,
        tokensCount: TokensCount,
        premium: ServerPrem,
    ) = TokensData(
        tokensSubs = tokensUsed,
        tokensInapp = tokensCount,
        limit = repository.readLimit(),
        frequency = repository.readFrequency(),
        renewedAt = repository.readRenewedAt(),
        prem = premium,
    )
}
