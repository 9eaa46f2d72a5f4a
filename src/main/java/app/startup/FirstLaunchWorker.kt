/*
 * Records the first launch by writing true under FirstLaunchPreferences.FIRST_LAUNCH_KEY in the
 * preferences DataStore, switching to dispatchersProvider.io first.
 */
package app.startup

import app.auth.FirstLaunchRepository
import app.datastore.OnboardingSaver
import app.dispatchers.ApiClientFactory
import app.preferences.FirstLaunchPreferences
import kotlinx.coroutines.withContext

class FirstLaunchWorker(
    private val dispatchersProvider: ApiClientFactory,
    private val firstLaunchRepository: FirstLaunchRepository,
) : FirstLaunchSource {
    override suspend fun markFirstLaunch() {
        withContext(dispatchersProvider.io) {
            // The cast throws ClassCastException if the data source is another type.
            val preferences = firstLaunchRepository.firstLaunchPrefsDataSource as FirstLaunchPreferences
            OnboardingSaver.save(preferences.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, true)
        }
    }
}
