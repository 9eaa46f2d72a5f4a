package org.cyridex.aisearch.app

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A job run from the app's start: the backend stand-in runs for the class, and each test leaves
 * with Koin stopped. One class (so one JVM) per app start: a second start in one JVM does not navigate.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppJob {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()
    }

    @After fun stopApp() {
        stopKoin()
    }
}
