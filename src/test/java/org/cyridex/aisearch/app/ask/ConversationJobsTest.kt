package org.cyridex.aisearch.app.ask

import org.cyridex.aisearch.app.AppJob
import android.content.ClipboardManager
import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.ModelSelector
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.models.conversation.ModelMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The conversation screen's jobs, each from the app's start against the backend stand-in; one
 * class (so one JVM) each: an app started after another in the same JVM does not always take
 * typed text or reach its Main screen.
 */
abstract class ConversationJob : AppJob() {
    /** Opens the app on Main and asks [question] from its box. */
    fun ask(question: String): View {
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        AppHarness.typeText(root, "Ask anything", question)
        AppHarness.click(root, "Ask")
        return root
    }

    /** Opens the app on Main, asks how tall the Eiffel tower is and waits for the answer. */
    fun askedAndAnswered(): View = ask("How tall is the Eiffel tower").also { awaitText(it, "its key terms are tall, Eiffel, tower.") }
}

/** A follow-up typed in the conversation is answered in the same thread. */
class FollowUpQuestionTest : ConversationJob() {
    @Test
    fun followUpIsAskedInTheSameThread() {
        val root = askedAndAnswered()
        AppHarness.typeText(root, "Ask anything", "When was it built")
        AppHarness.click(root, "Ask")
        awaitText(root, "It follows up on \"How tall is the Eiffel tower\".", scrolling = true)
        assertEquals(1, AppHarness.backend.threads.size)
    }
}

/** A tapped source opens in the in-app browser; a tapped related question is asked in the thread. */
class SourceAndRelatedTapTest : ConversationJob() {
    @Test
    fun sourceOpensAndRelatedQuestionIsAsked() {
        val root = ask("How tall is the Eiffel tower")
        val source = AppHarness.backend.baseUrl + "search?q=tall"
        // The source's row: its site (the last two labels of the host) and its address.
        AppHarness.click(root, "0.1 · $source")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(source, opened.dataString)
        AppHarness.click(root, "What else is there to know about Eiffel?")
        awaitText(root, "It follows up on \"How tall is the Eiffel tower\".", scrolling = true)
        assertEquals(1, AppHarness.backend.threads.size)
    }
}

/**
 * The answer's markdown shows as text (its heading without "##"), and a tapped "[2]" in it
 * opens the answer's second source in the in-app browser.
 */
class CitedSourceTapTest : ConversationJob() {
    @Test
    fun headingShowsAsTextAndCitationOpensItsSource() {
        val root = askedAndAnswered()
        assertFalse(AppHarness.screenTexts(root).toString(), AppHarness.screenTexts(root).any { "##" in it })
        val answer = textViews(root).single { "its key terms are" in it.text }
        assertTrue(answer.text.toString(), answer.text.startsWith("How tall is the Eiffel tower\n"))
        // A tap on "[2]": the text's link handler (LinkMovementMethod) runs the clickable span under
        // the finger. Robolectric's text layout does not place glyphs as a device does, so the span
        // is taken at the offset of "[2]" rather than found from a touch point.
        assertTrue(answer.movementMethod is LinkMovementMethod)
        val at = (answer.text as Spanned).indexOf("[2]") + 1
        (answer.text as Spanned).getSpans(at, at, ClickableSpan::class.java).single().onClick(answer)
        AppHarness.settle(5)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppHarness.backend.baseUrl + "search?q=Eiffel", opened.dataString)
        assertTrue(tracked.toString(), wasTracked("search_screen_source_tapped"))
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Text shared into the app from another app is asked in a new conversation. */
class SharedTextTest : ConversationJob() {
    @Test
    fun sharedTextIsAsked() {
        AppHarness.onboardingDone()
        val app = RuntimeEnvironment.getApplication()
        AppHarness.goOnline(app)
        val intent = Intent(Intent.ACTION_SEND).setClassName(app, MainActivity::class.java.name)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Why is the sky blue")
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        AppHarness.settle()
        awaitText(root, "Your question has 5 words; its key terms are blue.")
    }
}

/** The error state: a failed answer shows the error; Retry asks the same question again and shows its answer. */
class AnswerErrorRetryTest : ConversationJob() {
    @Test
    fun failedAnswerShowsErrorAndRetryAnswersIt() {
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        // The server refuses the question, though the app last saw requests left.
        AppHarness.backend.freeLimit = 0
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(root, "Something went wrong")
        AppHarness.backend.freeLimit = 5
        AppHarness.click(root, "Retry")
        awaitText(root, "its key terms are tall, Eiffel, tower.")
        assertEquals(1, AppHarness.screenTexts(root).count { it == "How tall is the Eiffel tower" })
    }
}

/** An answer asked offline has no sources; "Search the web" asks it again with web search in the thread. */
class WebSourcesTest : ConversationJob() {
    @Test
    fun webSourcesAreAskedForAnOfflineAnswer() {
        AppHarness.onboardingDone()
        runBlocking { GlobalContext.get().get<ModelSelector>().saveMode(ModelMode.OFFLINE) }
        val root = AppHarness.launch().get().window.decorView
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(root, "offline.")
        AppHarness.click(root, "Search the web")
        awaitText(root, "search?q=tall", scrolling = true)
        assertEquals(2, AppHarness.backend.threads.values.single().questions.size)
    }
}

/** Copy puts the answer on the clipboard and says so in a toast. */
class CopyAnswerTest : ConversationJob() {
    @Test
    fun copyPutsTheAnswerOnTheClipboard() {
        val root = askedAndAnswered()
        AppHarness.click(root, "Copy")
        AppHarness.settle()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val answer = AppHarness.backend.threads.values.single().questions.single().answer
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        assertEquals(true, wasTracked("answer_copy_tapped"))
    }
}

/** Share sends the question and answer through the share chooser. */
class ShareAnswerTest : ConversationJob() {
    @Test
    fun shareSendsTheAnswer() {
        val root = askedAndAnswered()
        AppHarness.click(root, "Share")
        AppHarness.settle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val answer = AppHarness.backend.threads.values.single().questions.single().answer
        assertEquals("How tall is the Eiffel tower\n\n$answer", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(true, wasTracked("answer_share_tapped"))
    }
}
