package app.tasks2

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The static log calls hand each line to the registered loggers, under the tag set for the thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDelegateLogTest {
    private val logger = AppDelegate()

    @After
    fun unregister() {
        pd.a_2.b.remove(logger)
    }

    @Test
    fun eachRegisteredLoggerWritesTheLineUnderTheThreadsTag() {
        pd.a_2.b.add(logger)
        logger.setLogTag("Banner")
        AppDelegate.logInfo("shown", 2)
        AppDelegate.flushAll()

        val lines = ShadowLog.getLogsForTag("Banner")
        assertEquals(listOf(Log.INFO to "shown 2"), lines.map { it.type to it.msg })
    }
}
