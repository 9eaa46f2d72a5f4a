package org.cyridex.aisearch.app

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import app.auth.FirstLaunchRepository
import app.preferences.FirstLaunchPreferences
import datastore.OnboardingSaver
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import java.time.Duration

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

    /** Robolectric's device has no network with internet access: gives its active network one (or takes it away), as Android reports it. */
    fun goOnline(app: Application = RuntimeEnvironment.getApplication(), online: Boolean = true) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** A user who has been through onboarding: its flag is saved, so the app opens on Main. */
    fun onboardingDone() = runBlocking {
        val preferences = GlobalContext.get().get<FirstLaunchRepository>().firstLaunchPrefsDataSource as FirstLaunchPreferences
        OnboardingSaver.writeValue(preferences.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, true)
    }

    /** Opens the app from the launcher intent, online, and lets its first screen settle. */
    internal fun launch(tenths: Int = 50): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        goOnline(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle(tenths) }
    }

    /**
     * Lets the backend calls on the IO threads finish and the main looper run what they post; the
     * looper's clock moves on with the wait, so animations (a screen's enter transition) run.
     */
    fun settle(tenths: Int = 50) {
        repeat(tenths) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Waits (up to 30 s: a loaded machine answers slowly) until the screen shows [text]; with
     * [scrolling], the screen's lists are scrolled down meanwhile, as a user looks below for it.
     */
    fun awaitText(view: View, text: String, scrolling: Boolean = false) {
        repeat(300) {
            if (screenTexts(view).any { text in it }) return
            if (scrolling) semanticsNodes(view).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 300f) }
            settle(1)
        }
        throw AssertionError("\"$text\" not shown; the screen shows ${screenTexts(view)}")
    }

    fun screenTexts(view: View): List<String> = when {
        view is RootForTest -> nodes(laidOut(view).semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())
                ?.takeIf { it.isNotBlank() }
        } + (0 until (view as ViewGroup).childCount).flatMap { screenTexts(view.getChildAt(it)) }
        view is WebView -> listOf("[web page] " + (shadowOf(view).lastLoadedUrl ?: shadowOf(view).lastLoadDataWithBaseURL?.baseUrl))
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text] into the text field that shows [placeholder], as the keyboard does. */
    fun typeText(view: View, placeholder: String, text: String) {
        val field = awaitNode(view, placeholder) { field ->
            SemanticsActions.SetText in field.config && nodes(field).any { placeholder in labels(it) }
        }
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        settle(1)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        awaitText(view, text)
    }

    /** Taps the innermost clickable node around the one that shows or is described by [label]. */
    fun click(view: View, label: String) {
        val node = awaitNode(view, label) { SemanticsActions.OnClick in it.config && nodes(it).any { n -> label in labels(n) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(5)
    }

    /** Waits (up to 10 s) for a node that [matches]; the last one, so the innermost (parents come first). */
    private fun awaitNode(view: View, what: String, matches: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(100) {
            semanticsNodes(view).lastOrNull(matches)?.let { return it }
            settle(1)
        }
        throw AssertionError("no \"$what\" to act on; the screen shows ${screenTexts(view)}")
    }

    internal fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(laidOut(view).semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Robolectric's looper does not run the view traversals a device's next frame would, so a
     * screen that came in since the last one is measured and laid out here, as its frame would do.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut(root: RootForTest): RootForTest = root.also { it.measureAndLayoutForTest() }

    /** Robolectric draws no frame: measures and places what the last changes composed (a drawer's sheet, a dialog). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layout(view: View) = roots(view).forEach { it.measureAndLayoutForTest() }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The page's close link, as its web view hands it to the app when the user taps it. */
    fun tapClose(root: View, page: String) = tapLink(root, page, "https://callback.io/close")

    /** A link of the page (the web view showing [page]) that the page hands to the app, as its web view does on a tap. */
    fun tapLink(root: View, page: String, link: String) {
        screenTexts(root)
        val web = webViews(root).first { shadowOf(it).lastLoadedUrl.contains(page) }
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        check(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        settle(20)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Puts banners on the banner host: for each placement a zip (one plain index.html) at
     * static/<folder>/banner.zip, listed in the config for the given plan ("free" or "pro").
     */
    fun serveBanners(vararg banners: Triple<String, String, String>) {
        val config = kotlinx.serialization.json.buildJsonObject {
            put("banners", kotlinx.serialization.json.buildJsonObject {
                banners.forEach { (placement, folder, plan) ->
                    val zip = java.io.ByteArrayOutputStream().also { bytes ->
                        java.util.zip.ZipOutputStream(bytes).use { out ->
                            out.putNextEntry(java.util.zip.ZipEntry("index.html"))
                            out.write("<html><body><h1>$placement</h1><a href=\"https://callback.io/close\">Close</a></body></html>".toByteArray())
                            out.closeEntry()
                        }
                    }.toByteArray()
                    val url = backend.host("$folder/banner.zip", "application/zip", zip)
                    put(placement, kotlinx.serialization.json.Json.parseToJsonElement(
                        """{"default":[{"url":"$url","ratio":1.0,"userSubscriptionType":"$plan"}],"specific":[]}"""
                    ))
                }
            })
            put("rate_reviews", kotlinx.serialization.json.JsonObject(emptyMap()))
        }
        backend.bannerConfig = config
    }
}
