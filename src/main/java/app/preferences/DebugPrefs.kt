package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The debug panel's switches as DebugPrefsDataSource wraps them. */
interface DebugPrefDataSource : domain.DebugRepository

/** The debug panel's stored switches. */
object DebugFlags {
    /** Debug mode (the debug panel is on). */
    val debugPanel = booleanPreferencesKey("d_p")

    /** "Simulate a permanent subscription". */
    val debugPremium = booleanPreferencesKey("d_p_s")
}

/** The debug switches kept in the app's DataStore; both are off until the debug panel sets them. */
class DebugPrefs(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), DebugPrefDataSource {
    override fun getDebugPremiumFlow(): Flow<Boolean> = dataStore.data.map { it[DebugFlags.debugPremium] ?: false }

    override suspend fun isEnabled(): Boolean = readValue(dataStore, DebugFlags.debugPanel, false)
}
