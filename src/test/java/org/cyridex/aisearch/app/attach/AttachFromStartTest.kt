package org.cyridex.aisearch.app.attach

import org.cyridex.aisearch.app.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Test

/** A premium user attaches a picked picture on the Main screen and asks about it. */
class AttachFromStartTest : AttachingUser() {
    @Test
    fun questionWithImageIsSentAsMultipart() {
        askAboutPicture()
        assertTrue(AppHarness.backend.requestLog.toString(), "POST /api/v1/questions/with-image 200" in AppHarness.backend.requestLog)
    }
}
