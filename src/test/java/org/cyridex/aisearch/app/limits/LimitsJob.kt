package org.cyridex.aisearch.app.limits

import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppJob

/** The limits, paywall, banner and review jobs' start and end; one class (so one JVM) per job. */
abstract class LimitsJob : AppJob() {
    /** A user through onboarding opens the app: its window, once Main shows. */
    protected fun openMain(): View {
        AppHarness.onboardingDone()
        return AppHarness.launch().get().window.decorView.also { awaitText(it, "Ask anything") }
    }
}
