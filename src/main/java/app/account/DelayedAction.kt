/*
 * When invoked, removes the stored session entry from the app session preferences' data store. The
 * coroutine scope passed in is not used.
 */
package app.account

import app.datastore.PreferencesStore
import app.preferences.AppSessionPreferences
import kotlinx.coroutines.CoroutineScope

class DelayedAction(private val state: AppStartupDeps) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = state.appSessionRepository.preferences as AppSessionPreferences
        PreferencesStore.remove(preferences.dataStore, AppSessionPreferences.SESSION_KEY)
    }
}
