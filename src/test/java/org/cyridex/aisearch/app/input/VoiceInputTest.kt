/*
 * Drives Main's mic button under Robolectric and plays the speech recognizer's part. It takes the
 * recognition intent the activity started for a result and checks its language extra. It then
 * hands back one dictated phrase as an OK result, and asking that phrase must produce its answer.
 */
package org.cyridex.aisearch.app.input

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The mic opens the recognizer in the voice language; the dictated text fills the input and is asked. */
class VoiceInputTest : InputJob() {
    @Test
    fun dictatedTextFillsTheInput() {
        val root = openMain()
        click(root, "Voice")
        val activity = shadowOf(controller.get())
        // Takes started-for-result activities one at a time until the recognizer's turns up. The
        // sequence ends at the first null, so first() throws if no recognizer intent was started.
        val started = generateSequence { activity.nextStartedActivityForResult }.map { it.intent }
            .first { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }
        assertEquals("en-US", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The result must be delivered for the same intent that was started, or the activity
        // cannot match it to its request.
        activity.receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Who painted the Mona Lisa")))
        awaitText(root, "Who painted the Mona Lisa")
        click(root, "Ask")
        awaitText(root, "key terms are painted, Mona, Lisa")
    }
}
