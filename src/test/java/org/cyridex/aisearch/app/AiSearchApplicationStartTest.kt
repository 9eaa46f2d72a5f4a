package org.cyridex.aisearch.app

import android.os.LocaleList
import android.os.Looper
import app.lang.LangLocalDataSource
import app.lang.LangRepository
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import startup.StartupComponents

/**
 * Robolectric creates the manifest's AiSearchApplication; its onCreate must have run to its end.
 */
class AiSearchApplicationStartTest : AppJob() {
    companion object {
        /** What the startup coroutines throw: each one ends on a thread's uncaught-exception handler. */
        private val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

        @JvmStatic
        @BeforeClass
        fun catchUncaught() {
            // Coroutines of an earlier test class's app outlive it on the shared dispatchers and fail
            // once Robolectric has torn that app down; they are not this start's errors.
            Thread.setDefaultUncaughtExceptionHandler { _, e ->
                if (e.message?.contains("\"activityThread\" is null") != true) uncaught += e
            }
        }
    }

    @Test
    fun onCreateStartsTheManagers() {
        assertTrue(RuntimeEnvironment.getApplication() is AiSearchApplication)
        val components = GlobalContext.get().get<StartupComponents>()
        // Both jobs are kept by onCreate itself, the chat ones among its last steps.
        assertNotNull(components.appStateObserver.sessionJob)
        assertNotNull(components.chatManager.messagesJob)
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** A language saved in the language store reaches the app's locale through LanguageManager's observer. */
    @Test
    fun savedLanguageIsApplied() {
        val store = GlobalContext.get().get<LangLocalDataSource>() as LangRepository
        runBlocking { store.saveLang(SelectedLang.User(Lang.DE)) }
        repeat(100) {
            if (LocaleList.getDefault()[0].language == "de") return
            AppHarness.settle(1)
        }
        assertEquals("de", LocaleList.getDefault()[0].language)
    }
}
