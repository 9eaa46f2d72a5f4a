package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.junit.Assert.assertTrue
import org.junit.Test

/** A picture the backend cannot read comes back 422, which the conversation shows as an image-processing error. */
class ImageProcessingErrorFromStartTest : AttachingUser() {
    @Test
    fun aPictureTheBackendCannotReadIsAnImageProcessingError() {
        start(premium = true)
        attach(pickable("unreadable.png") { it.writeText("not a picture") })
        AppHarness.typeText(root, "Ask anything", "What is in the picture")
        AppHarness.click(root, "Ask")
        awaitText(root, "The image could not be processed")
        assertTrue(AppHarness.backend.requestLog.toString(), "POST /api/v1/questions/with-image 422" in AppHarness.backend.requestLog)
    }
}
