package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J39 from the app's start: a signed-in user deletes the account from Settings; the backend no longer has it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp") // a phone tall enough to show the list's last row, Delete account
class DeleteAccountFromStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppHarness.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() {
        SignIn.signOut()
        stopKoin()
    }

    @Test
    fun deletingTheAccountRemovesItFromTheBackend() {
        val root = SignIn.signedIn()
        val userId = SignIn.userId()
        assertTrue(userId in AppHarness.backend.users)
        click(root, "Menu")
        click(root, "Settings")
        click(root, "Delete account")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppHarness.settle(20)
        assertFalse(userId in AppHarness.backend.users)
    }
}
