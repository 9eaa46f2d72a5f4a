package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** The attach refusals: no camera app gets the info dialog, a format the app does not take a toast, and so does a second picture. */
class AttachRefusalsFromStartTest : AttachingUser() {
    @Test
    fun noCameraAnotherFormatAndASecondPictureAreRefused() {
        start(premium = true)
        shadowOf(app).checkActivities(true)
        choose("Take a photo")
        awaitText(windows().last(), "No app on this device can take a photo.")
        AppHarness.click(windows().last(), "OK")
        shadowOf(app).checkActivities(false)

        attach(pickable("moving.gif") { ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "gif", it) })
        assertEquals("Supported formats: JPG, PNG and WEBP", ShadowToast.getTextOfLatestToast())
        attach(png("first.png"))
        AppHarness.click(root, "Attach")
        AppHarness.settle(10)
        assertEquals("Only one image can be attached", ShadowToast.getTextOfLatestToast())
    }
}
