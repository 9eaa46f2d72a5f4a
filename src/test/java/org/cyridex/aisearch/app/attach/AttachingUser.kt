package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppJob
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import app.auth.BillingStore
import datastore.OnboardingSaver
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import preferences.BillingPrefsDataSource
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** A user on the Main screen who attaches pictures picked through the device's picker. */
abstract class AttachingUser : AppJob() {
    private lateinit var controller: ActivityController<MainActivity>
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val root: View get() = controller.get().window.decorView

    // The paywall's and the loading phrases' endless animations would run a frame each millisecond of the looper's clock.
    @Before fun frames() = ShadowChoreographer.setFrameDelay(Duration.ofMillis(50))

    /** Runs before AppJob's stopApp. */
    @After fun closeApp() {
        controller.pause().stop().destroy()
        AppHarness.settle(10)
    }

    /** Opens the app on Main; a premium user is one whose premium the billing store has kept from a purchase. */
    protected fun start(premium: Boolean) {
        AppHarness.onboardingDone()
        if (premium) runBlocking {
            val prefs = GlobalContext.get().get<BillingStore>().billingLocalDataSource.billingPrefsDataSource as BillingPrefsDataSource
            OnboardingSaver.writeValue(prefs.dataStore, BillingPrefsDataSource.isPremiumKey, true)
        }
        controller = AppHarness.launch()
        awaitText(root, "Ask anything")
    }

    /** A file the device's picker hands out, as a content uri the app may read. */
    protected fun pickable(name: String, write: (File) -> Unit): Uri {
        val file = File(app.filesDir, "Pictures/AiSearch/$name").apply { parentFile!!.mkdirs() }
        write(file)
        return FileProvider.getUriForFile(app, "ai.search.engine.browser.fileprovider", file)
    }

    protected fun png(name: String) = pickable(name) {
        ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xFF0000) }, "png", it)
    }

    /** Every window's root view: the activity's and those of sheets and dialogs, which Compose puts in windows of their own. */
    protected fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Attach, then the sheet's [source] ("Choose from gallery" or "Take a photo"). */
    protected fun choose(source: String) {
        AppHarness.click(root, "Attach")
        windows().forEach(AppHarness::layout)
        AppHarness.click(windows().last(), source)
    }

    /** Attach, then the sheet's "Choose from gallery", and the picker answers with [picked]. */
    protected fun attach(picked: Uri) {
        choose("Choose from gallery")
        val activity = controller.get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppHarness.settle(20)
    }

    protected fun route() = (GlobalContext.get().get<INavigator>().let { n ->
        n.javaClass.getDeclaredField("navController").apply { isAccessible = true }.get(n) as NavController
    }).currentBackStackEntry!!

    protected fun askAboutPicture() {
        start(premium = true)
        attach(png("asked.png"))
        assertTrue(screenTexts(root).toString(), "Remove attachment" in screenTexts(root))
        AppHarness.typeText(root, "Ask anything", "What is in the picture")
        AppHarness.click(root, "Ask")
        awaitText(root, "The attached image is 6×4 pixels.")
    }
}
