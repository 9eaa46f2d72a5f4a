package org.cyridex.aisearch.app.limits

import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import timber.log.Timber

/** The limits, paywall, banner and review jobs' start and end; one class (so one JVM) per job. */
abstract class LimitsJob {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()
    }

    /** The analytics events the app tracks during the test, as its trackers log them ("name = ..., params = {...}"). */
    private val tracked = mutableListOf<String>()
    private val tracker = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("Tracking event: name = ")) synchronized(tracked) { tracked += message.removePrefix("Tracking event: ") }
        }
    }

    @Before fun listen() = Timber.plant(tracker)

    @After fun tearDown() {
        Timber.uproot(tracker)
        stopKoin()
    }

    protected fun trackedEvents(): List<String> = synchronized(tracked) { tracked.toList() }

    /** A user through onboarding opens the app: its window, once Main shows. */
    protected fun openMain(): View {
        AppHarness.onboardingDone()
        return AppHarness.launch().get().window.decorView.also { awaitText(it, "Ask anything") }
    }
}
