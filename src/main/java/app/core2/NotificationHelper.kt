/*
 * Creates two notification channels at construction, then posts notifications that open
 * MainActivity with the notification type attached. showNotification builds the content intent,
 * wraps it in a PendingIntent keyed by the notification id and assembles the notification from
 * title and text. It shows the notification only when POST_NOTIFICATIONS is granted. Otherwise it
 * returns without an error.
 */
package app.core2

import Wa.NotificationPoster
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.models.notification.NotificationType

class NotificationHelper(val context: Context) : NotificationSenderProvider, NotificationPoster {
    /**
     * The channels are created before any showNotification call can post to them; creating a
     * channel whose id already exists does not add a second one.
     */
    init {
        val channel1 = NotificationChannel("SOME_CHANNEL_ID", "some_channel_name", 4)
        channel1.setDescription("some_channel_desc")
        (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel1)

        // Callers choose between the two channels by passing one of these ids as channelId.
        val channel2 = NotificationChannel("OUTER_PURCHASE_CHANNEL_ID", "notification_channel_outer_purchase_name", 4)
        channel2.setDescription("notification_channel_outer_purchase_desc")
        (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel2)
    }

    fun showNotification(type: NotificationType, channelId: String, notificationId: Int, title: String, text: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(z0.c_2.C(Pair("KEY_NOTIFICATION_TYPE", type)))
        intent.setFlags(536870912)
        // notificationId doubles as the request code, so notifications with different ids get
        // separate PendingIntents and do not overwrite each other's extras.
        val activity = PendingIntent.getActivity(context, notificationId, intent, 201326592)
        val builder = u1.n_2(context, channelId)
        builder.e = u1.n_2.b(title)
        builder.f = u1.n_2.b(text)
        builder.d(u1.l_2(5))
        builder.s.icon = 2131230936
        builder.o = v1.a_2.getColor(context, 2131100420)
        builder.c(true)
        builder.j = 0
        builder.g = activity
        val notificationCompat = builder.a()
        val from = u1.t_2(context)
        // A result of 0 means the permission is granted; any other result skips posting, and the
        // built notification is dropped.
        if (v1.a_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            val bundle = notificationCompat.extras
            // When the extras request side-channel delivery, the notification is queued to a
            // shared handler instead of being posted directly.
            if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
                // Side-channel delivery: hand the notification to the shared side-channel handler
                val pVar = u1.p_2(context.packageName, notificationId, notificationCompat)
                // The lock ensures that concurrent callers create the shared handler holder only
                // once.
                synchronized(u1.t_2.e) {
                    if (u1.t_2.f == null) {
                        u1.t_2.f = u1.s_2(context.applicationContext)
                    }
                    u1.t_2.f.b_3.obtainMessage(0, pVar).sendToTarget()
                }
                // Any notification already shown under this id is cancelled, so only the
                // side-channel copy remains.
                from.a.cancel(null, notificationId)
            } else {
                from.a.notify(null, notificationId, notificationCompat)
            }
        }
    }
}
