package mappers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.preferences.AppSessionPreferences
import app.preferences.TokensStore
import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import preferences.BillingPrefsDataSource

/**
 * Maps the preferences of a DataStore to one stored value, picked by [kind]:
 * 2 = the count of app sessions (0 when absent); 3 = the last known premium flag (false when absent); 9, 10, 11 = TokensStore's server premium
 * flag, subscription tokens and in-app tokens, with readTokens' defaults.
 */
class PrefsFlowMapper(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { prefs ->
            collector.emit(
                when (kind) {
                    2 -> prefs[AppSessionPreferences.SESSION_KEY] ?: 0
                    3 -> prefs[BillingPrefsDataSource.isPremiumKey] ?: false
                    9 -> ServerPrem(prefs[TokensStore.premium] ?: false)
                    10 -> TokensCount(prefs[TokensStore.tokensSubscribed] ?: 0)
                    11 -> TokensCount(prefs[TokensStore.tokensInApp] ?: 0)
                    else -> throw IllegalArgumentException("No preference mapping of kind $kind")
                }
            )
        }
    }
}
