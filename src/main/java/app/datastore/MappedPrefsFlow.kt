package app.datastore

import androidx.datastore.preferences.core.Preferences
import app.preferences.NotificationsPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences of a DataStore to one stored value, picked by [kind]:
 * 8 = whether the notifications were launched (NotificationsPrefs, false when absent).
 */
class MappedPrefsFlow(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { prefs ->
            collector.emit(
                when (kind) {
                    8 -> prefs[NotificationsPrefs.NOTIFICATIONS_LAUNCHED_KEY] ?: false
                    else -> throw IllegalArgumentException("No preference mapping of kind $kind")
                }
            )
        }
    }
}
