package app.actions

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvokeActionTest {

    /**
     * Launched the way the project launches its Java suspend lambdas (G_2.y with mask 3), so
     * kotlinx.coroutines builds the coroutine through create(), takes its context from the
     * completion and resumes it through invokeSuspend().
     */
    @Test
    fun launchedJavaSuspendLambdaRunsItsActionOnce() = runBlocking {
        val runs = mutableListOf<String>()
        val job = app.di6.G_2.y(this, null, null, InvokeAction({ runs.add("run") }, null), 3)
        job.join()
        assertEquals(listOf("run"), runs)
        assertFalse(job.isCancelled)
    }
}
