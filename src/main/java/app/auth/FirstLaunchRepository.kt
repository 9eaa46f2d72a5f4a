package app.auth

import app.onboarding.OnboardingSaver
import app.preferences.FirstLaunchPreferences
import app.preferences.FirstLaunchPrefsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirstLaunchRepository(
    val firstLaunchPrefsDataSource: FirstLaunchPrefsDataSource
) {
    suspend fun isFirstLaunch(): Boolean {
        // This cast throws ClassCastException unless the injected data source is a
        // FirstLaunchPreferences.
        val preferences = firstLaunchPrefsDataSource as FirstLaunchPreferences
        // Reads the stored flag, falling back to false when it has never been written
        return OnboardingSaver.readValue(preferences.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, false)
    }

    fun observeFirstLaunch(): Flow<Boolean> {
        val preferences = firstLaunchPrefsDataSource as FirstLaunchPreferences
        // Emits false until the key is written, the same default isFirstLaunch uses.
        return preferences.dataStore.data.map { prefs ->
            prefs[FirstLaunchPreferences.FIRST_LAUNCH_KEY] ?: false
        }
    }

    /** The onboarding flag under the names the main screen reads it by: true once onboarding is done. */
    suspend fun isCompleted(): Boolean = isFirstLaunch()

    suspend fun isShown(): Boolean = isFirstLaunch()

    fun observe(): Flow<Boolean> = observeFirstLaunch()
}
