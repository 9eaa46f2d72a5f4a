/*
 * Checks what the launched app hands its analytics trackers, listening at two points. A Timber
 * tree records tracker log lines; it is planted before each test and uprooted after, so lines from
 * one test never reach the next. A Before-type plugin added to the Amplitude client captures
 * Amplitude's events. Every test launches first, and only the first two attach the plugin, after
 * the launch; events tracked before that reach only the log lists.
 */
package org.cyridex.aisearch.app.jobs

import analytics2.AmplitudeAnalytics
import analytics3.AnalyticsDestination
import app.account.TrackingConsentController
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import timber.log.Timber
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker

/** What the started app hands its trackers (Amplitude's own pipeline is read before it sends anything). */
class AnalyticsJobTest : AppJob() {
    private val logged = mutableListOf<String>()
    private val taggedEvents = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only the test's own t_job event counts here, and only its tag is kept. The list
            // therefore holds one entry per tracker that logged it. The lists are locked because
            // logging may come from other threads.
            if (message.startsWith("Tracking event: name = t_job")) synchronized(logged) { logged += "$tag" }
            // Keeps every tracked event with its tracker tag, for the screen-view check.
            if (message.startsWith("Tracking event: name = ")) synchronized(taggedEvents) { taggedEvents += "$tag $message" }
        }
    }
    private val amplitudeEvents = mutableListOf<BaseEvent>()

    /** Takes each event off Amplitude's pipeline before it is queued for upload. */
    private fun readAmplitude() = GlobalContext.get().get<AmplitudeAnalytics>().amplitude.client.add(object : Plugin {
        override val type = Plugin.Type.Before
        override lateinit var amplitude: Amplitude
        override fun execute(event: BaseEvent): BaseEvent? {
            synchronized(amplitudeEvents) { amplitudeEvents += event }
            // Returning null stops the event in the pipeline, so nothing captured goes on to be
            // queued.
            return null
        }
    })

    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun trackedEventReachesEachRegisteredTracker() {
        AppHarness.launch()
        readAmplitude()
        // The event names every AnalyticsDestination, so each registered tracker should receive
        // it.
        val event = AnalyticsEvent("t_job", AnalyticsDestination.entries.toTypedArray())
        GlobalContext.get().get<AnalyticsTracker>().track(event)
        AppHarness.settle(20)
        // Sorting makes the order in which trackers log irrelevant; a missing or doubled tracker
        // still fails.
        assertEquals(listOf("AmplitudeEventTracker", "AppsflyerEventTracker", "FirebaseEventTracker"), logged.sorted())
        assertTrue(amplitudeEvents.any { it.eventType == "t_job" })
    }

    @Test
    fun analyticsConsentSetsAmplitudePushPermission() {
        AppHarness.launch()
        readAmplitude()
        (GlobalContext.get().get<app.account.OfflineEvent>() as TrackingConsentController).setAnalyticsConsent(isGranted = false)
        AppHarness.settle(20)
        // single() requires exactly one identify event after the consent change; its $set map
        // carries push_permission, which becomes "no" for consent refused.
        val set = amplitudeEvents.single { it.eventType == "\$identify" }.userProperties!!["\$set"] as Map<*, *>
        assertEquals("no", set["push_permission"])
    }

    @Test
    fun shownScreenIsSentAsScreenViewToFirebase() {
        AppHarness.launch()
        // Firebase logs a screen_view under the screen's name (AutoScreenTracker).
        assertTrue(taggedEvents.toString(), "FirebaseEventTracker Tracking event: name = MAIN, params = {}" in taggedEvents)
    }
}
