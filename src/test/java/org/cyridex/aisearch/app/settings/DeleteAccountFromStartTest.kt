package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** From the app's start: a signed-in user deletes the account from Settings; the backend no longer has it. */
class DeleteAccountFromStartTest : SignedInJob() {
    @Test
    fun deletingTheAccountRemovesItFromTheBackend() {
        val root = signedIn()
        val userId = userId()
        assertTrue(userId in AppHarness.backend.users)
        click(root, "Menu")
        click(root, "Settings")
        click(root, "Delete account")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppHarness.settle(20)
        assertFalse(userId in AppHarness.backend.users)
    }
}
