package preferences

import app.preferences.TokensStore
import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import org.cyridex.aisearch.models.TokensData

/**
 * The combine transform of TokenStateSource.observeTokens: (in-app tokens, subscription tokens,
 * server premium flag) as stored, with the limit, frequency and renewal date read from [store], into the
 * TokensData that readTokens gives. [continuation] is unused (null).
 */
class TokensCombiner(
    private val store: TokensStore,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = TokensData(
        tokensSubs = values[1] as TokensCount,
        tokensInapp = values[0] as TokensCount,
        limit = store.readLimit(),
        frequency = store.readFrequency(),
        renewedAt = store.readRenewedAt(),
        prem = values[2] as ServerPrem,
    )
}
