package org.cyridex.aisearch.app.receivers

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import app.core2.NotificationHelper
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.models.notification.NotificationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationAlarmReceiverTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The alarm's broadcast posts notification 777, whose tap opens MainActivity with the alarm's type. */
    @Test
    fun alarmIntentPostsNotificationThatOpensMainActivityWithItsType() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        startKoin {
            androidContext(app)
            modules(module { single { NotificationHelper(get()) } })
        }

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
