/*
 * Groups the subscription and in-app token balances with a limit, a frequency, a renewal time and
 * a premium flag.
 */
package org.cyridex.aisearch.models

import java.util.Calendar

data class TokensData(
    val tokensSubs: TokensCount,
    val tokensInapp: TokensCount,
    val limit: TokensLimit,
    val frequency: TokensFrequencyDay,
    val renewedAt: Calendar,
    val prem: ServerPrem,
) {
    /**
     * Premium adds both balances, so subs 5 and in-app 3 give 8; otherwise only the 5 subscription
     * tokens count.
     */
    val sum: TokensCount
        get() = when {
            prem.value -> TokensCount(tokensSubs.value + tokensInapp.value)
            else -> TokensCount(tokensSubs.value)
        }
}
