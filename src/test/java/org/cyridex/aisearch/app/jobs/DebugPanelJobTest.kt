package org.cyridex.aisearch.app.jobs

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J56: the debug destination opens through the app's navigator and shows its actions and values. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppHarness.startBackend()
        @JvmStatic @AfterClass fun stop() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun debugPanelOpensWithItsActions() {
        val activity = AppHarness.launch().get()
        activity.viewModel.requestPermission.navigateTo(NavigationItem.Debug)
        val view = activity.window.decorView
        AppHarness.awaitText(view, "Open tutorial onboard screen")
        // The Qonversion user id the panel offers to copy.
        AppHarness.awaitText(view, "User id: QON_")
    }
}
