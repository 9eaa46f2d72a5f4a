/*
 * Checks that MainTrackerAnalytics hands an event only to registered trackers whose destination
 * the event names. It captures the Firebase tracker's Timber log lines and records what a
 * stand-alone AppsFlyer tracker receives.
 */
package analytics3

import android.app.Application
import analytics.SettingsShareTappedEvent
import analytics2.FirebaseEventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber
import tracking.AnalyticsEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTrackerAnalyticsTest {
    /** The "Tracking event" lines the trackers log, with their tags. */
    private val tracked = mutableListOf<String>()
    /**
     * Keeps only messages starting with "Tracking event", so other Timber output in the run
     * doesn't disturb the comparison.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("Tracking event")) tracked += "$tag: $message"
        }
    }

    @Before
    fun setUp() = Timber.plant(tree)

    @After
    fun tearDown() = Timber.uproot(tree)

    @Test
    fun eventReachesOnlyTheRegisteredTrackerItNames() {
        val appsFlyerEvents = mutableListOf<String>()
        val appsFlyer = object : AnalyticsTracker {
            override fun track(event: AnalyticsEvent) {
                appsFlyerEvents += event.name
            }
            override fun getTracker() = AnalyticsDestination.APPSFLYER
        }
        val analytics = MainTrackerAnalytics(
            listOf(appsFlyer, FirebaseEventTracker(RuntimeEnvironment.getApplication())),
            emptyList(),
        )

        analytics.track(AnalyticsEvent("search_request_result", arrayOf(AnalyticsDestination.FIREBASE)))
        // Names only Amplitude, which is not registered here.
        analytics.track(SettingsShareTappedEvent.INSTANCE)

        // Exactly one line is expected: the first event reaches Firebase, and the second names no
        // registered tracker.
        assertEquals(
            listOf("FirebaseEventTracker: Tracking event: name = search_request_result, params = {}"),
            tracked,
        )
        // Neither event names APPSFLYER, so this tracker records nothing.
        assertEquals(emptyList<String>(), appsFlyerEvents)
    }
}
