package org.cyridex.aisearch.app.jobs

import android.app.AlertDialog
import android.telephony.TelephonyManager
import app.account.GdprState
import app.account.HomeViewModel
import app.account.StartupStateHolder
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Where consent is required (a device on a German network), the start shows the consent form; its answer settles consent and starts AppsFlyer. */
class ConsentFormJobTest : AppJob() {
    @Test
    fun startInConsentRegionShowsConsentFormWhoseAnswerSettlesConsentAndStartsAppsFlyer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        AppHarness.onboardingDone()
        AppHarness.launch()

        var form: AlertDialog? = null
        repeat(150) { if (form == null) { form = ShadowAlertDialog.getLatestAlertDialog(); AppHarness.settle(1) } }
        val shown = form ?: throw AssertionError("no consent form shown")
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.settle(20)

        val koin = GlobalContext.get()
        assertEquals(GdprState.NotRequired, koin.get<StartupStateHolder>().gdprState.value)
        assertTrue(koin.get<HomeViewModel>().isReady.value)
        // The answer starts AppsFlyer on the activity (its first launch is recorded as started with one).
        assertTrue(app.getSharedPreferences("appsflyer-data", 0).getString("first_launch", "")!!.contains("activity"))
    }
}
