package org.cyridex.aisearch.app

import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.util.Collections

/**
 * A job run from the app's start: the backend stand-in runs for the class, the events the app's
 * trackers log are kept, and each test leaves with Koin stopped. One class (so one JVM) per app
 * start: a second start in one JVM does not navigate.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppJob {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = AppHarness.stopBackend()
    }

    /** The tracked events, each as its trackers log it: "name, params = {...}". */
    protected val tracked: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("Tracking event: name = ")) tracked += message.removePrefix("Tracking event: name = ")
        }
    }

    @Before fun plantTracker() = Timber.plant(tree)

    /** Whether [event] was tracked; it may name the event alone or with its params ("name, params = {...}"). */
    protected fun wasTracked(event: String) = synchronized(tracked) { tracked.any { it == event || it.startsWith("$event,") } }

    @After fun stopApp() {
        stopKoin()
        Timber.uproot(tree)
    }
}
