package mappers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.preferences.TokensStore
import preferences.BillingPrefsDataSource

/**
 * Maps the preferences of a DataStore to one stored value, picked by [kind]:
 * 3 = the last known premium flag (false when absent); 9, 10, 11 = TokensStore's premium flag,
 * in-app tokens and subscription tokens, with readTokens' defaults.
 */
class PrefsFlowMapper(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { prefs ->
            collector.emit(
                when (kind) {
                    3 -> prefs[BillingPrefsDataSource.isPremiumKey] ?: false
                    9 -> prefs[TokensStore.premium] ?: false
                    10 -> prefs[TokensStore.tokensInApp] ?: 0
                    11 -> prefs[TokensStore.tokensSubscribed] ?: 0
                    else -> throw IllegalArgumentException("No preference mapping of kind $kind")
                }
            )
        }
    }
}
