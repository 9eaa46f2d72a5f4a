/*
 * Builds an AppStateHolder on the test application and an ActivityProvider, then drives a plain
 * activity through its lifecycle with Robolectric. After each lifecycle step it checks both the
 * provided activity and the state, which moves from NOT_INITIALIZED to FOREGROUND to BACKGROUND.
 */
package app.system

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.core2.ActivityProvider
import org.cyridex.aisearch.models.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateHolderTest {
    /** A resumed activity is handed to the activity provider and the app is in front; once it stops, neither holds. */
    @Test
    fun theActivityInFrontIsProvidedAndTheAppStateFollowsIt() {
        val provider = ActivityProvider()
        val holder = AppStateHolder(RuntimeEnvironment.getApplication(), provider)
        assertEquals(AppState.NOT_INITIALIZED, holder.state.value)

        // setup() takes the activity from creation through to resumed and visible.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), provider.provideActivity())
        assertEquals(AppState.FOREGROUND, holder.state.value)

        controller.pause().stop()
        assertNull(provider.provideActivity())
        assertEquals(AppState.BACKGROUND, holder.state.value)
    }
}
