package org.cyridex.aisearch.app.attach

import androidx.compose.ui.semantics.SemanticsActions
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The answer's images open full screen, swipe to the answer's own picture, its source page opens in the app, Close goes back. */
class AnswerImagesFullScreenFromStartTest : AttachingUser() {
    @Test
    fun answerImagesOpenFullScreenAndSwipeToTheirSourcePage() {
        askAboutPicture()
        AppHarness.click(root, "Image 1")
        assertTrue(wasTracked("search_screen_picture_tapped"))
        awaitText(root, "Close")
        // The asked-about picture comes first and has no source page; the answer's picture has one.
        assertFalse(screenTexts(root).toString(), "Open source page" in screenTexts(root))
        AppHarness.semanticsNodes(root).last { SemanticsActions.PageRight in it.config }.config[SemanticsActions.PageRight].action!!()
        AppHarness.click(root, "Open source page")
        assertEquals(AppHarness.backend.baseUrl + "search?q=What", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(tracked.toString(), wasTracked("search_screen_source_tapped, params = {placement=fullscreen_picture}"))
        AppHarness.click(root, "Close")
        awaitText(root, "The attached image is 6×4 pixels.")
        assertFalse(screenTexts(root).toString(), "Close" in screenTexts(root))
    }
}
