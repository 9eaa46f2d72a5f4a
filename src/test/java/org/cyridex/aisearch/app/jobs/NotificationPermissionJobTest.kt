package org.cyridex.aisearch.app.jobs

import android.Manifest
import app.account.HomeViewModel
import app.auth.FirstLaunchRepository
import app.preferences.FirstLaunchPreferences
import datastore.OnboardingSaver
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J50: once onboarding is done, the start asks Android for the notification permission (Android 13+). */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stop() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun startAfterOnboardingAsksForNotificationPermission() {
        val koin = GlobalContext.get()
        // Onboarding was completed in an earlier session.
        val prefs = koin.get<FirstLaunchRepository>().firstLaunchPrefsDataSource as FirstLaunchPreferences
        runBlocking { OnboardingSaver.write(prefs.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, true) }

        val controller = AppHarness.launch()

        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
        assertTrue(koin.get<HomeViewModel>().bannerState.value.isNotificationPermissionRequested)
    }
}
