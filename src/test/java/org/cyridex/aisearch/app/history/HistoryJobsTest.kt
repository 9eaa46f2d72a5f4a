package org.cyridex.aisearch.app.history

import android.os.SystemClock
import app.account.ConversationSearchManager
import android.view.MotionEvent
import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.screenTexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import startup.StartupComponents
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The history jobs, from the app's start after two questions, against the backend stand-in. */
class HistoryJobsTest : HistoryJob() {
    private companion object {
        const val ELSEWHERE = "Where does the moon rise"
    }

    /** Asks [FIRST] and [SECOND] and opens History from the drawer. */
    private fun historyAfterTwoQuestions(): View {
        val root = mainAfterTwoQuestions()
        click(root, "Menu")
        click(root, "History")
        awaitText(root, FIRST)
        awaitText(root, SECOND)
        return root
    }

    /** Both asked threads are listed in the history. */
    @Test
    fun historyListsBothThreads() {
        historyAfterTwoQuestions()
        assertEquals(setOf(FIRST, SECOND), localQuestions.toSet())
    }

    /** Pulling the list down brings a thread asked elsewhere (only on the server) into the history. */
    @Test
    fun pulledListShowsAThreadAskedElsewhere() {
        val root = historyAfterTwoQuestions()
        synchronized(AppHarness.backend) {
            val asked = AppHarness.backend.threads.values.first()
            val thread = BackendServer.Thread("elsewhere-1", asked.owner)
            val q = asked.questions.first()
            thread.questions += BackendServer.Question(
                "elsewhere-q1", thread.id, ELSEWHERE, "Asked on another device.", emptyList(), emptyList(), emptyList(),
                emptyList(), java.time.Instant.now(), q.promptTokens, q.completionTokens, q.model,
            )
            AppHarness.backend.threads[thread.id] = thread
        }
        pullDown(root)
        awaitText(root, ELSEWHERE)
        awaitText(root, FIRST)
    }

    /** Drags from the upper part of the screen down by half its height. */
    private fun pullDown(root: View) {
        val x = root.width / 2f
        val top = root.height * 0.3f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) {
            val event = MotionEvent.obtain(start, at, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            AppHarness.settle(1)
        }
        send(MotionEvent.ACTION_DOWN, top, start)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, top + step * root.height * 0.05f, start + step * 20L)
        send(MotionEvent.ACTION_UP, top + root.height * 0.5f, start + 220L)
    }

    /** The history from the server: with the device's threads cleared, the start's sync (ChatManager.syncChats) lists both again. */
    @Test
    fun startAfterLocalDataClearedListsTheServersThreads() {
        val root = mainAfterTwoQuestions()
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<ConversationSearchManager>().conversationRepository.localDataSource.reset() }
        assertEquals(emptyList<String>(), localQuestions)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<StartupComponents>().chatManager.syncChats() }
        click(root, "Menu")
        click(root, "History")
        awaitText(root, FIRST)
        awaitText(root, SECOND)
        assertEquals(setOf(FIRST, SECOND), localQuestions.toSet())
    }

    /** Tapping a listed thread opens its conversation with its question and answer, and the tap is tracked. */
    @Test
    fun tappedThreadOpensItsConversation() {
        val root = historyAfterTwoQuestions()
        click(root, FIRST)
        awaitGone(root, SECOND)
        awaitText(root, FIRST)
        awaitText(root, "Your question has 6 words")
        assertTrue(wasTracked("history_tile_tapped"))
    }

    /** A thread deleted after its confirmation is gone from the list, the device and the server. */
    @Test
    fun deletedThreadIsGoneHereAndOnTheServer() {
        val root = historyAfterTwoQuestions()
        // The rows come newest first, so the last delete button is the first question's.
        click(root, "Delete thread")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Delete thread?", screenTexts(dialog).first())
        click(dialog, "Delete")
        awaitGone(root, FIRST)
        awaitText(root, SECOND)
        assertEquals(listOf(SECOND), localQuestions)
        assertEquals(listOf(SECOND), serverPrompts)
    }

    /** Clearing the history after its confirmation empties the list, the device and the server. */
    @Test
    fun clearedHistoryIsEmptyHereAndOnTheServer() {
        val root = historyAfterTwoQuestions()
        click(root, "Clear history")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        awaitText(root, "No threads yet")
        assertEquals(emptyList<String>(), localQuestions)
        assertEquals(emptyList<String>(), serverPrompts)
        assertTrue("DELETE /api/v1/threads/mine 200" in AppHarness.backend.requestLog)
    }

    /** Clearing offline: confirming the clear shows the no-internet toast instead, and the threads stay here and on the server. */
    @Test
    fun clearingOfflineShowsNoInternet() {
        val root = historyAfterTwoQuestions()
        AppHarness.goOnline(online = false)
        click(root, "Clear history")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppHarness.settle(10)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf(FIRST, SECOND), localQuestions.toSet())
        assertEquals(setOf(FIRST, SECOND), serverPrompts.toSet())
    }
}
