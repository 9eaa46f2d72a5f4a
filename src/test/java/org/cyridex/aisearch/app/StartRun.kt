package org.cyridex.aisearch.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B -o test -Dtest=StartRun`): opens the app twice as a user
 * does, from the launcher intent, against the backend stand-in, prints the texts each first screen
 * shows and saves a screenshot of it as target/start-launch-N.png. Not a test (no assertions).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun : AppJob() {
    @Test
    fun start() {
        for (launch in 1..2) {
            val controller = AppHarness.launch(tenths = 5)
            val root = controller.get().window.decorView
            println("== Launch $launch: first screen")
            screenTexts(root).forEach { println("  $it") }
            val shot = File("target/start-launch-$launch.png")
            shot.parentFile.mkdirs()
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${shot.path}")
            if (launch == 1) {
                // A first launch then opens the onboarding (its step page first) once the startup wait
                // is over; Robolectric's web view draws no page, so the screenshot above shows Main.
                AppHarness.awaitText(root, "[web page]")
                println("== Launch 1: the onboarding opens")
                screenTexts(root).forEach { println("  $it") }
                // The user goes through the onboarding: its step page, then the onboarding banner.
                AppHarness.tapClose(root, "/assets/013/")
                AppHarness.tapClose(root, "/assets/015/")
            }
            controller.pause().stop().destroy()
            AppHarness.settle()
        }
    }
}
