/*
 * Launches the app for a user past onboarding and follows two notification paths through
 * Robolectric shadows. The first is the permission request made at start. The second is the chain
 * from stored task to alarm, to notification, to tap. That test grants POST_NOTIFICATIONS before
 * launch and writes one alarm task row straight into the Room database. It then runs the scheduler
 * itself and fires the single scheduled alarm.
 */
package org.cyridex.aisearch.app.jobs

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import app.account.HomeViewModel
import kotlinx.coroutines.runBlocking
import managers.NotificationScheduler
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.models.notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start of a user who has been through onboarding, with or without the notification permission. */
class NotificationJobsTest : AppJob() {
    /**
     * A getter, so each use reads the application Robolectric currently provides.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Without the permission, the start asks Android for it (Android 13+). */
    @Test
    fun startAsksForNotificationPermission() {
        AppHarness.onboardingDone()
        val controller = AppHarness.launch()

        // If nothing was requested this is null, the list becomes null and the equality fails.
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
        assertTrue(GlobalContext.get().get<HomeViewModel>().bannerState.value.isNotificationPermissionRequested)
    }

    /** A stored alarm task gets its alarm, the alarm posts the notification, its tap opens the app with the task's type. */
    @Test
    fun storedTaskAlarmPostsNotificationWhoseTapOpensMainActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppHarness.onboardingDone()
        AppHarness.launch()
        val koin = GlobalContext.get()
        val now = System.currentTimeMillis()
        // A positional insert, so the values must follow the table's column order. The third
        // value, now + 60_000, is the trigger time the alarm is checked against below.
        koin.get<AppDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO NotificationAlarmTaskDb VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(5, now, now + 60_000, 0L, 0L, now + 3_600_000, "SOME_NOTIFICATION_WITH_ALARM", 0),
        )
        // What AiSearchApplication.onCreate runs at each start.
        runBlocking { koin.get<NotificationScheduler>().scheduleNotifications() }

        // single() fails if scheduling produced no alarm or more than one.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(now + 60_000, alarm.triggerAtTime)
        // Sends the alarm's PendingIntent directly, as AlarmManager would at trigger time.
        alarm.operation!!.send()
        AppHarness.settle(5)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationType.SOME_NOTIFICATION_WITH_ALARM, opened.getParcelableExtra("KEY_NOTIFICATION_TYPE", NotificationType::class.java))
        // A new MainActivity built from the notification's own intent, as a tap would start it.
        // After settling, dialogShown must be true for that notification type.
        val tapped = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        AppHarness.settle()
        assertTrue(tapped.get().viewModel.dialogShown.value)
    }
}
