package org.cyridex.aisearch.app

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the first launch shows the onboarding; when its pages close the app is on Main, and stays there on the next launch. */
@RunWith(RobolectricTestRunner::class)
class FirstRunOnboardingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppHarness.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onboardingShowsOnFirstLaunchOnly() {
        val first = AppHarness.launch()
        val root = first.get().window.decorView
        // andr_onboarding_prod 1: the bundled step page 013, then the onboarding banner (bundled 015).
        awaitText(root, "[web page] https://appassets.androidplatform.net/assets/013/index.html?lang=")
        tapClose(root, "/assets/013/")
        tapClose(root, "/assets/015/")
        awaitText(root, "Ask anything")

        first.pause().stop().destroy()
        val texts = screenTexts(AppHarness.launch().get().window.decorView)
        assertTrue(texts.toString(), "Ask anything" in texts && texts.none { it.startsWith("[web page]") })
    }

    /** The page's close link, as its web view hands it to the app when the user taps it. */
    private fun tapClose(root: View, page: String) {
        screenTexts(root)
        val web = webViews(root).first { shadowOf(it).lastLoadedUrl.contains(page) }
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://callback.io/close")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        AppHarness.settle(20)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
