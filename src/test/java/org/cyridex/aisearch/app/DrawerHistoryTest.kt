package org.cyridex.aisearch.app

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.robolectric.android.controller.ActivityController

/** The burger drawer, from the app's start against the backend stand-in. */
class DrawerHistoryTest : AppJob() {
    private lateinit var controller: ActivityController<MainActivity>

    /** Runs before AppJob's stopApp. */
    @After
    fun closeApp() {
        controller.pause().stop().destroy()
        AppHarness.settle(10)
    }

    /** Opens the app, leaves the first-run onboarding (it comes up over Main) with Back and opens the burger drawer. */
    private fun openDrawer() = AppHarness.launch().also { controller = it }.get().let { activity ->
        val root = activity.window.decorView
        repeat(100) { if ("Menu" in screenTexts(root)) AppHarness.settle(2) }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(root, "Menu")
        click(root, "Menu")
        root
    }

    @Test
    fun drawerGoesToHistoryAndSettings() {
        val root = openDrawer()
        click(root, "History")
        awaitText(root, "Back")
        assertTrue("History" in screenTexts(root) && "New chat" !in screenTexts(root))
        click(root, "Back")
        click(root, "Menu")
        click(root, "Settings")
        awaitText(root, "Back")
        assertTrue("Settings" in screenTexts(root) && "New chat" !in screenTexts(root))
    }
}
