package org.cyridex.aisearch.app.receivers

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.models.notification.NotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs in the app as its start builds it (AiSearchApplication's Koin modules). */
@RunWith(RobolectricTestRunner::class)
class NotificationAlarmReceiverTest {
    companion object {
        // The analytics key is a build secret the app does not carry; Amplitude refuses an empty one.
        @JvmStatic
        @BeforeClass
        fun analyticsKey() {
            System.setProperty("amplitude_key", "local-run")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The alarm's broadcast posts notification 777, whose tap opens MainActivity with the alarm's type. */
    @Test
    fun alarmIntentPostsNotificationThatOpensMainActivityWithItsType() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val alarm = Intent(app, NotificationAlarmReceiver::class.java)
            .putExtra("KEY_NOTIFICATION_TYPE", NotificationType.SOME_NOTIFICATION_WITH_ALARM as Parcelable)
        NotificationAlarmReceiver().onReceive(app, alarm)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(777)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(
            NotificationType.SOME_NOTIFICATION_WITH_ALARM,
            opened.getParcelableExtra("KEY_NOTIFICATION_TYPE", NotificationType::class.java),
        )
    }
}
