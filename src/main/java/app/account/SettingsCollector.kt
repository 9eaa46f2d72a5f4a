/*
 * Coroutine body that collects the notifications flow from the notification alarm task repository
 * into ValueCollector kind 3 of the tracking consent controller.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class SettingsCollector(private val host: TrackingConsentController) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.notificationAlarmTaskRepository.getNotificationsFlow().collect(
            ValueCollector(host, 3),
        )
    }
}
