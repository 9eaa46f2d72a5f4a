/*
 * Builds a new MappedPrefsFlow over the notification DataStore's data on each getNotificationsFlow
 * call; notificationsPrefs must be a NotificationsPrefs or the cast throws.
 */
package app.auth

import app.alarms.NotificationAlarmTaskLocalDataSource
import app.datastore.MappedPrefsFlow
import app.preferences.NotificationsPrefs
import app.preferences.NotificationsPrefsLocalDataSource

class NotificationsFlowProvider(
    notificationAlarmTask: NotificationAlarmTaskLocalDataSource,
    val notificationsPrefs: NotificationsPrefsLocalDataSource,
) {
    fun getNotificationsFlow() = MappedPrefsFlow((notificationsPrefs as NotificationsPrefs).dataStore.data, 8)
}
