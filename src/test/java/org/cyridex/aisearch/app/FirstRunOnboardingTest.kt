package org.cyridex.aisearch.app

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first launch shows the onboarding; when its pages close the app is on Main, and stays there on the next launch. */
class FirstRunOnboardingTest : AppJob() {
    @Test
    fun onboardingShowsOnFirstLaunchOnly() {
        val first = AppHarness.launch()
        val root = first.get().window.decorView
        // andr_onboarding_prod 1: the bundled step page 013, then the onboarding banner (bundled 015).
        awaitText(root, "[web page] https://appassets.androidplatform.net/assets/013/index.html?lang=")
        AppHarness.tapClose(root, "/assets/013/")
        AppHarness.tapClose(root, "/assets/015/")
        awaitText(root, "Ask anything")

        first.pause().stop().destroy()
        val texts = screenTexts(AppHarness.launch().get().window.decorView)
        assertTrue(texts.toString(), "Ask anything" in texts && texts.none { it.startsWith("[web page]") })
    }
}
