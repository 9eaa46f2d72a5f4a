package org.cyridex.aisearch.app.ask

import org.cyridex.aisearch.app.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Thumbs up on an answer sends thumb_up and thanks the user. */
class ThumbUpTest : ConversationJob() {
    @Test
    fun thumbUpIsSent() {
        val root = askedAndAnswered()
        AppHarness.click(root, "Like")
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        assertTrue(wasTracked("thumb_up"))
    }
}

/** Thumbs down opens the feedback form; its submit sends thumb_down with the reasons and text, and closes it. */
class ThumbDownTest : ConversationJob() {
    @Test
    fun feedbackFormSendsThumbDown() {
        val root = askedAndAnswered()
        AppHarness.click(root, "Dislike")
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        AppHarness.click(form, "Not true")
        AppHarness.typeText(form, "Tell us more", "Wrong height")
        AppHarness.click(form, "Submit")
        val sent = tracked.single { it.startsWith("thumb_down,") }
        assertTrue(sent, listOf("input_text=Wrong height", "harmful=false", "not_true=true", "not_helpful=false").all { it in sent })
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
