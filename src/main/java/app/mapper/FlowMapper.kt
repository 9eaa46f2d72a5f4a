package app.mapper

import androidx.datastore.preferences.core.Preferences
import app.debug.DebugSwitchKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One debug switch read from the DataStore's preferences, picked by [kind]: 7 = billing-init waiting (off when unset). */
internal class FlowMapper(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { prefs ->
            collector.emit(
                when (kind) {
                    7 -> prefs[DebugSwitchKeys.waitBillingInit] ?: false
                    else -> throw IllegalArgumentException("No switch of kind $kind")
                }
            )
        }
    }
}
