/*
 * Persists the token balance and its renewal settings in the shared data store, one key per field
 * of TokensData. writeTokens saves each field, and readTokens rebuilds the object from the
 * single-field readers below. Each reader supplies its own default when its key is missing, and
 * each can also be called alone.
 */
package app.preferences

import storage.OnboardingSaver
import datastore.AppDataStore
import app.ui.util.ComposeUtils2
import java.util.Calendar
import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.TokensFrequencyDay
import org.cyridex.aisearch.models.TokensLimit

class TokensStore(
    dataStore: AppDataStore,
    storeId: Int
) : OnboardingSaver(dataStore, storeId), TokensStorage {
    /**
     * Missing counts default to 0; each readValue result goes through toInt before it is wrapped
     * in TokensCount.
     */
    override suspend fun readTokens(): TokensData = TokensData(
        tokensSubs = readValue(dataStore, tokensSubscribed, 0).toInt().let(::TokensCount),
        tokensInapp = readValue(dataStore, tokensInApp, 0).toInt().let(::TokensCount),
        limit = readLimit(),
        frequency = readFrequency(),
        renewedAt = readRenewedAt(),
        prem = readPremium()
    )

    /**
     * Each field goes to its own key in the same order readTokens reads them back, and the renewal
     * date is stored as epoch milliseconds.
     */
    override suspend fun writeTokens(tokensData: TokensData) {
        writeValue(dataStore, tokensSubscribed, tokensData.tokensSubs.value)
        writeValue(dataStore, tokensInApp, tokensData.tokensInapp.value)
        writeValue(dataStore, tokenLimit, tokensData.limit.value)
        writeValue(dataStore, tokenFrequency, tokensData.frequency.value)
        writeValue(dataStore, renewedAt, tokensData.renewedAt.timeInMillis)
        writeValue(dataStore, premium, tokensData.prem.value)
    }

    /**
     * Defaults to a limit of 1 when unset.
     */
    suspend fun readLimit(): TokensLimit {
        return readValue(dataStore, tokenLimit,  1).toInt().let(::TokensLimit)
    }

    /**
     * With no stored time, the default Long.MAX_VALUE sets the Calendar far in the future, so an
     * unset renewal lies after any real date.
     */
    suspend fun readRenewedAt(): Calendar {
        return Calendar.getInstance().apply {
            val value = readValue(dataStore, renewedAt, Long.MAX_VALUE).toLong()
            timeInMillis = value
        }
    }

    /**
     * Defaults to 7 when unset.
     */
    suspend fun readFrequency(): TokensFrequencyDay {
        return readValue(dataStore, tokenFrequency, 7).toInt().let(::TokensFrequencyDay)
    }

    /**
     * Defaults to false when unset.
     */
    suspend fun readPremium(): ServerPrem {
        return readValue(dataStore, premium, false).let(::ServerPrem)
    }

    companion object {
        val tokensSubscribed = ComposeUtils2.nameFromText("t_c_s")
        val tokensInApp = ComposeUtils2.nameFromText("t_c_i_a")
        val tokenLimit = ComposeUtils2.nameFromText("t_l")
        val tokenFrequency = ComposeUtils2.nameFromText("t_r_f")
        val renewedAt = ComposeUtils2.nameFromString("t_r_a")
        val premium = ComposeUtils2.createNameRef("s_p")
        /**
         * These alternate names return the same key objects as premium, tokensSubscribed and
         * tokensInApp.
         */
        val isPremiumServerFlag get() = premium
        val subscriptionTokens get() = tokensSubscribed
        val freeTokens get() = tokensInApp
    }
}
