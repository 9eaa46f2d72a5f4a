package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A removed attachment is gone, and another can be attached (a class of its own: the FileProvider keeps the first app's data dir). */
class RemoveAttachmentFromStartTest : AttachingUser() {
    @Test
    fun aRemovedAttachmentIsGoneAndAnotherCanBeAttached() {
        start(premium = true)
        attach(png("first.png"))
        AppHarness.click(root, "Remove attachment")
        assertFalse(screenTexts(root).toString(), "Remove attachment" in screenTexts(root))
        assertTrue(tracked.toString(), wasTracked("photo_deleted"))
        attach(png("second.png"))
        assertTrue(screenTexts(root).toString(), "Remove attachment" in screenTexts(root))
    }
}
