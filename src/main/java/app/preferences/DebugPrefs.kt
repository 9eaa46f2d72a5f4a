package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The debug panel's switches as DebugPrefsDataSource wraps them; LambdaDispatcher 27 registers that
 * wrapper under repository.LocaleProvider, which LimitedEventsController follows.
 */
interface DebugPrefDataSource : domain.DebugRepository, repository.LocaleProvider

/** The debug panel's stored switches. */
object DebugFlags {
    /** Debug mode (the debug panel is on). */
    val debugPanel = booleanPreferencesKey("d_p")

    /** "Simulate a permanent subscription". */
    val debugPremium = booleanPreferencesKey("d_p_s")

    /** "Forced analytics UNLIMITED cohort". */
    val forcedUnlimitedCohort = booleanPreferencesKey("d_f_u")
}

/** The debug switches kept in the app's DataStore; all are off until the debug panel sets them. */
class DebugPrefs(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), DebugPrefDataSource {
    override fun getDebugPremiumFlow(): Flow<Boolean> = dataStore.data.map { it[DebugFlags.debugPremium] ?: false }

    override suspend fun isEnabled(): Boolean = readValue(dataStore, DebugFlags.debugPanel, false)

    override fun observeChanges(): Flow<Boolean> = dataStore.data.map { it[DebugFlags.forcedUnlimitedCohort] ?: false }
}
