/*
 * Records that notifications were launched by writing true under NOTIFICATIONS_LAUNCHED_KEY in the
 * notifications preferences DataStore.
 */
package app.notification

import app.api.ApiClientFactory
import app.auth.NotificationsFlowProvider
import app.dispatchers.ApiClientFactoryImpl
import app.onboarding.OnboardingSaver
import app.preferences.NotificationsPrefs
import kotlinx.coroutines.withContext

class NotificationsEnabler(
    val dispatchersProvider: ApiClientFactory,
    val notificationRepository: NotificationsFlowProvider,
) : HistoryState {

    suspend fun enableNotifications() {
        // The write runs on the provider's dispatcher and suspends the caller until it finishes.
        // The provider must be an ApiClientFactoryImpl.
        withContext((dispatchersProvider as ApiClientFactoryImpl).dispatcher) {
            val prefs = notificationRepository.notificationsPrefs as NotificationsPrefs
            OnboardingSaver.write(prefs.dataStore, NotificationsPrefs.NOTIFICATIONS_LAUNCHED_KEY, true)
        }
    }
}
