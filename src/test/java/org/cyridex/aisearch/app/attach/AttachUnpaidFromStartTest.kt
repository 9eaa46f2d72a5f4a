package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** J19: an unpaid user's Attach tap is counted and opens the image paywall, not the attach sheet. */
@RunWith(RobolectricTestRunner::class)
class AttachUnpaidFromStartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()

        const val IMAGE_PAGE = "https://appassets.androidplatform.net/banners/image01/index.html"
    }

    private val tracked = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("Tracking event: name = ")) synchronized(tracked) { tracked += message }
        }
    }

    @Before fun plant() = Timber.plant(tree)

    @After fun tearDown() {
        stopKoin()
        Timber.uproot(tree)
    }

    @Test
    fun anUnpaidUsersAttachTapOpensTheImagePaywall() {
        AppHarness.serveBanners(Triple("banner_image", "image01", "free"))
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        awaitText(root, "Ask anything")
        AppHarness.click(root, "Attach")
        awaitText(root, "[web page] $IMAGE_PAGE")
        assertTrue(tracked.toString(), synchronized(tracked) { tracked.any { it.startsWith("Tracking event: name = photo_attach_button_tapped") } })
    }
}
