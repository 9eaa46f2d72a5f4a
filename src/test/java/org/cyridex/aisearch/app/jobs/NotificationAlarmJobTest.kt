package org.cyridex.aisearch.app.jobs

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import managers.NotificationScheduler
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.database.AppDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J52: a stored alarm task gets its alarm, the alarm posts the notification, its tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class NotificationAlarmJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stop() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun storedTaskAlarmPostsNotificationWhoseTapOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppHarness.launch()
        val koin = GlobalContext.get()
        val now = System.currentTimeMillis()
        koin.get<AppDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO NotificationAlarmTaskDb VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(5, now, now + 60_000, 0L, 0L, now + 3_600_000, "SOME_NOTIFICATION_WITH_ALARM", 0),
        )
        // What AiSearchApplication.onCreate runs at each start.
        runBlocking { koin.get<NotificationScheduler>().scheduleNotifications() }

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(now + 60_000, alarm.triggerAtTime)
        alarm.operation!!.send()
        AppHarness.settle(5)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        AppHarness.settle()
        assertTrue(tapped.get().viewModel.dialogShown.value)
    }
}
