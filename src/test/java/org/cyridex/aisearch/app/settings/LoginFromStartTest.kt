package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the app's start: Google sign-in from the drawer; the backend merges the guest into the account, whose name the account screen shows. */
class LoginFromStartTest : SignedInJob() {
    @Test
    fun signInLogsInWithTheGuestsTokenAndShowsTheUsername() {
        val root = signedIn()
        val user = AppHarness.backend.users.getValue(userId())
        // POST /auth/login carried the guest's token: the guest was merged into the signed-in user.
        assertTrue(AppHarness.backend.requestLog.any { it.matches(Regex("POST /api/v1/auth/login/? 200")) })
        assertFalse(AppHarness.backend.users.keys.any { it != user.id })
        click(root, "Menu")
        click(root, "Account")
        awaitText(root, user.username)
    }
}
