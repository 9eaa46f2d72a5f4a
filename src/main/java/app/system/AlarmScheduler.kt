package app.system

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import org.cyridex.aisearch.app.receivers.NotificationAlarmReceiver
import org.cyridex.aisearch.database.model.NotificationAlarmTaskDb
import org.cyridex.aisearch.models.notification.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sets the alarm of one stored notification task: at its start time (repeating every interval
 * when it has one, else within its window) AlarmManager broadcasts to NotificationAlarmReceiver
 * with the task's type under KEY_NOTIFICATION_TYPE. The notification id is the request code, so
 * scheduling a task again replaces its alarm.
 */
class AlarmScheduler(private val alarmManager: AlarmManager) : KoinComponent {

    private val context: Context by inject()

    fun schedule(task: NotificationAlarmTaskDb) {
        val intent = Intent(context, NotificationAlarmReceiver::class.java)
            .putExtra("KEY_NOTIFICATION_TYPE", NotificationType.valueOf(task.notificationType.name) as Parcelable)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            task.notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        when {
            task.interval > 0 ->
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, task.startTime, task.interval, pendingIntent)
            task.windowLength > 0 ->
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, task.startTime, task.windowLength, pendingIntent)
            else -> alarmManager.set(AlarmManager.RTC_WAKEUP, task.startTime, pendingIntent)
        }
    }
}
