/*
 * Posts a notification when an alarm broadcast names the matching notification type. Each
 * broadcast's extras are read for a NotificationType: API 33 and later use the typed lookup, and
 * older versions use the deprecated untyped one. The matching case goes to the injected
 * NotificationHelper.
 */
package org.cyridex.aisearch.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import org.cyridex.aisearch.models.notification.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core2.NotificationHelper

class NotificationAlarmReceiver : BroadcastReceiver(), KoinComponent {

    private val notifier: NotificationHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception thrown in the body is caught and dropped, so a bad broadcast ends quietly
        // instead of crashing the receiver.
        runCatching {
            intent.extras?.let { extras ->
                val parcelable: Parcelable? = try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getParcelable("KEY_NOTIFICATION_TYPE", NotificationType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>("KEY_NOTIFICATION_TYPE")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // The safe cast turns a parcelable of another class, or a failed read, into null,
                // and null falls to the no-op branch. Only SOME_NOTIFICATION_WITH_ALARM posts,
                // always with the same channel, id 777, title and text.
                when (parcelable as? NotificationType) {
                    NotificationType.SOME_NOTIFICATION_WITH_ALARM -> notifier.showNotification(
                        type = NotificationType.SOME_NOTIFICATION_WITH_ALARM,
                        channelId = "SOME_CHANNEL_ID",
                        notificationId = 777,
                        title = "some title",
                        text = "some desc",
                    )

                    else -> Unit
                }
            }
        }
    }
}
