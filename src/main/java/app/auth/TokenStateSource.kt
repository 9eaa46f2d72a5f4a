/*
 * Exposes token state as a CombinedFlow built from three PrefsFlowMapper views over one DataStore
 * and merged by TokensCombiner. Each call to observeTokens builds a new flow.
 */
package app.auth

import app.auth.SourceRef as AppDelegate
import flows.CombinedFlow
import mappers.PrefsFlowMapper
import preferences.TokensCombiner
import app.preferences.TokensStorage
import app.preferences.TokensStore

class TokenStateSource(val tokensPrefsDataSource: TokensStorage) {

    val tokensScope = AppDelegate(this)

    fun observeTokens(): CombinedFlow {
        // The storage is reached through the tokens scope's target. Both casts throw
        // ClassCastException if either object is of another type.
        val tokensStore = (tokensScope.target as TokenStateSource).tokensPrefsDataSource as TokensStore
        val dataStore = tokensStore.dataStore
        val dataFlow = PrefsFlowMapper(dataStore.data, 11)
        val usedFreeTokensFlow = PrefsFlowMapper(dataStore.data, 10)
        val limitCountFlow = PrefsFlowMapper(dataStore.data, 9)
        return CombinedFlow(
            arrayOf(dataFlow, usedFreeTokensFlow, limitCountFlow),
            TokensCombiner(tokensStore, null)
        )
    }

}
