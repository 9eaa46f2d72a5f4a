package managers

import app.alarms.NotificationAlarmTaskLocalDataSource
import app.scope.AppsflyerStore
import app.system.AlarmScheduler

/** Sets an alarm for every stored notification task that has not ended yet. */
class NotificationScheduler(
    val scopeProvider: AppsflyerStore,
    private val notificationAlarmTaskLocalDataSource: NotificationAlarmTaskLocalDataSource,
    private val alarmScheduler: AlarmScheduler,
) {
    suspend fun scheduleNotifications() {
        val now = System.currentTimeMillis()
        notificationAlarmTaskLocalDataSource.getAll()
            .filter { it.endTime > now }
            .forEach { alarmScheduler.schedule(it) }
    }
}
