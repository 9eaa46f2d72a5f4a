package mappers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BillingPrefsDataSource

/**
 * Maps the preferences of a DataStore to one stored value, picked by [kind]:
 * 3 = the last known premium flag (false when absent).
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
                    else -> throw IllegalArgumentException("No preference mapping of kind $kind")
                }
            )
        }
    }
}
