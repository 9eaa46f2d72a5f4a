package org.cyridex.aisearch.app.limits

import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/** The limits, paywall, banner and review jobs' start and end; one class (so one JVM) per job. */
abstract class LimitsJob {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()
    }

    @After fun tearDown() { stopKoin() }

    /** A user through onboarding opens the app: its window, once Main shows. */
    protected fun openMain(): View {
        AppHarness.onboardingDone()
        return AppHarness.launch().get().window.decorView.also { awaitText(it, "Ask anything") }
    }
}
