package org.cyridex.aisearch.app

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/**
 * What the tests that run the app from its start share: the backend stand-in the app is pointed at,
 * a device that is online, the launcher's MainActivity, and the texts a screen shows.
 */
object AppHarness {
    lateinit var backend: BackendServer

    /** From @BeforeClass, before Robolectric creates the application, whose onCreate reads these Koin properties. */
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty("ai_search_auth_base_url", backend.baseUrl)
        System.setProperty("html_banners_base_url", backend.baseUrl + "banners/")
        // The analytics key is a build secret the app does not carry; Amplitude refuses an empty one.
        System.setProperty("amplitude_key", "local-run")
    }

    fun stopBackend() {
        backend.stop()
        System.clearProperty("ai_search_auth_base_url")
        System.clearProperty("html_banners_base_url")
    }

    /** Robolectric's device has no network with internet access: gives its active network one, as Android reports it. */
    fun goOnline(app: Application = RuntimeEnvironment.getApplication()) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** Opens the app from the launcher intent, online, and lets its first screen settle. */
    internal fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        goOnline(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle() }
    }

    /** Lets the backend calls on the IO threads finish and the main looper run what they post. */
    fun settle(tenths: Int = 50) {
        repeat(tenths) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Waits (up to 10 s) until the screen shows [text]. */
    fun awaitText(view: View, text: String) {
        repeat(100) {
            if (screenTexts(view).any { text in it }) return
            settle(1)
        }
        throw AssertionError("\"$text\" not shown; the screen shows ${screenTexts(view)}")
    }

    /**
     * Robolectric's window is never drawn, and Compose measures and lays out what changed when it
     * draws: the roots are laid out here first (as compose-ui-test does), so new content shows.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun screenTexts(view: View): List<String> = when {
        view is RootForTest -> view.measureAndLayoutForTest().let { nodes(view.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())
                ?.takeIf { it.isNotBlank() }
        } } + (0 until (view as ViewGroup).childCount).flatMap { screenTexts(view.getChildAt(it)) }
        view is WebView -> listOf("[web page] " + (shadowOf(view).lastLoadedUrl ?: shadowOf(view).lastLoadDataWithBaseURL?.baseUrl))
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what shows [text] (its text or description): the nearest node up from it that takes a click. */
    fun click(view: View, text: String) {
        layout(view)
        val node = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { node ->
            listOfNotNull(
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text },
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(),
            ).any { it == text }
        } ?: throw AssertionError("\"$text\" not shown; the screen shows ${screenTexts(view)}")
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(10)
        layout(view)
    }

    /** Robolectric draws no frame: measures and places what the last changes composed (a drawer's sheet, a dialog). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layout(view: View) = roots(view).forEach { it.measureAndLayoutForTest() }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
