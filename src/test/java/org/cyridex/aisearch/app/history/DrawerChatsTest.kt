package org.cyridex.aisearch.app.history

import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The drawer's recent chats: the drawer lists the asked threads; one is deleted after its confirmation, another opens. */
class DrawerChatsTest : HistoryJob() {
    @Test
    fun drawerListsDeletesAndOpensRecentChats() {
        val root = mainAfterTwoQuestions()
        click(root, "Menu")
        awaitText(root, FIRST)
        awaitText(root, SECOND)
        // The chats come newest first, so the last delete button is the first question's.
        click(root, "Delete thread")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // Main shows each question once besides the drawer.
        awaitShown(root, FIRST, 1)
        assertEquals(listOf(SECOND), localQuestions)
        assertEquals(listOf(SECOND), serverPrompts)
        click(root, "Menu")
        click(root, SECOND)
        awaitText(root, "Your question has 5 words")
    }
}
