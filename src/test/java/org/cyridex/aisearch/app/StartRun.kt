package org.cyridex.aisearch.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File

/**
 * The README's start command (`mvn -B -o test -Dtest=StartRun`): opens the app twice as a user
 * does, from the launcher intent, against the backend stand-in, prints the texts each first screen
 * shows and saves a screenshot of it as target/start-launch-N.png. Not a test (no assertions).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    companion object {
        private lateinit var backend: BackendServer

        /** Before Robolectric creates the application, whose onCreate reads these Koin properties. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("ai_search_auth_base_url", backend.baseUrl)
            System.setProperty("html_banners_base_url", backend.baseUrl)
            // The analytics key is a build secret the app does not carry; Amplitude refuses an empty one.
            System.setProperty("amplitude_key", "local-run")
        }
    }

    @Test
    fun start() {
        try {
            val app = RuntimeEnvironment.getApplication()
            for (launch in 1..2) {
                val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                settle()
                val root = controller.get().window.decorView
                println("== Launch $launch: first screen")
                screenTexts(root).forEach { println("  $it") }
                val shot = File("target/start-launch-$launch.png")
                shot.parentFile.mkdirs()
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  screenshot: ${shot.path}")
                controller.pause().stop().destroy()
                settle()
            }
        } finally {
            backend.stop()
        }
    }

    /** Lets the backend calls on the IO threads finish and the main looper run what they post. */
    private fun settle() {
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun screenTexts(view: View): List<String> = when {
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())
                ?.takeIf { it.isNotBlank() }
        } + (0 until (view as ViewGroup).childCount).flatMap { screenTexts(view.getChildAt(it)) }
        view is WebView -> listOf("[web page] " + (shadowOf(view).lastLoadedUrl ?: shadowOf(view).lastLoadDataWithBaseURL?.baseUrl))
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
