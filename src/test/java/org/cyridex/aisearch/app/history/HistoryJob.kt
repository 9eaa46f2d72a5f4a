package org.cyridex.aisearch.app.history

import org.cyridex.aisearch.app.AppJob
import android.view.View
import app.account.ConversationSearchManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.screenTexts
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController

/** The start the history and drawer jobs share: the app opened on Main, two questions asked and answered. */
abstract class HistoryJob : AppJob() {
    companion object {
        const val FIRST = "How tall is the Eiffel tower"
        const val SECOND = "Why is the sky blue"
    }

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun noThreadsYet() = synchronized(AppHarness.backend) {
        // The device's user stays the same across the tests; its day's questions would run into the free limit.
        AppHarness.backend.threads.clear()
        AppHarness.backend.users.values.forEach { it.questionTimes.clear() }
    }

    /** Runs before AppJob's stopApp. */
    @After
    fun closeApp() {
        controller.pause().stop().destroy()
        AppHarness.settle(30)
    }

    /** Opens the app on Main and asks [FIRST] and [SECOND] (each waits for its answer); back on Main. */
    protected fun mainAfterTwoQuestions(): View {
        AppHarness.onboardingDone()
        controller = AppHarness.launch()
        val activity = controller.get()
        val root = activity.window.decorView
        for (question in listOf(FIRST, SECOND)) {
            awaitText(root, "Ask anything")
            AppHarness.typeText(root, "Ask anything", question)
            click(root, "Ask")
            awaitText(root, "its key terms are")
            activity.onBackPressedDispatcher.onBackPressed()
            AppHarness.settle(10)
        }
        return root
    }

    protected fun awaitGone(view: View, text: String) = awaitShown(view, text, 0)

    /** Waits until [times] texts on screen hold [text] (one row gone while the text still shows elsewhere). */
    protected fun awaitShown(view: View, text: String, times: Int) {
        repeat(100) {
            if (screenTexts(view).count { text in it } == times) return
            AppHarness.settle(1)
        }
        throw AssertionError("\"$text\" not shown $times times: ${screenTexts(view)}")
    }

    protected val serverPrompts get() = synchronized(AppHarness.backend) { AppHarness.backend.threads.values.map { it.questions.first().prompt } }

    protected val localQuestions
        get() = runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<ConversationSearchManager>().conversationRepository.localDataSource.getAllConversations().map { it.question.value }
        }
}
