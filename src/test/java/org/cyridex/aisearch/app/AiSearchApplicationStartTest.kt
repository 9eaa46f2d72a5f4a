package org.cyridex.aisearch.app

import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.StartupComponents
import stubs.backend.BackendServer

/**
 * Robolectric creates the manifest's AiSearchApplication; its onCreate must have run to its end.
 */
@RunWith(RobolectricTestRunner::class)
class AiSearchApplicationStartTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("ai_search_auth_base_url", backend.baseUrl)
            System.setProperty("html_banners_base_url", backend.baseUrl)
            // The analytics key is a build secret the app does not carry; Amplitude refuses an empty one.
            System.setProperty("amplitude_key", "local-run")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty("ai_search_auth_base_url")
            System.clearProperty("html_banners_base_url")
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onCreateStartsTheManagers() {
        assertTrue(RuntimeEnvironment.getApplication() is AiSearchApplication)
        val components = GlobalContext.get().get<StartupComponents>()
        // Both jobs are kept by onCreate itself, the chat ones among its last steps.
        assertNotNull(components.appStateObserver.sessionJob)
        assertNotNull(components.chatManager.messagesJob)
    }
}
