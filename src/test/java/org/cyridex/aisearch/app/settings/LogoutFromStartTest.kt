package org.cyridex.aisearch.app.settings

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.google.firebase.auth.FirebaseAuth

/** From the app's start: a signed-in user logs out from the drawer; the backend is told and the user is a guest again. */
class LogoutFromStartTest : SignedInJob() {
    @Test
    fun logOutTellsTheBackendAndMakesTheUserAGuest() {
        val root = signedIn()
        click(root, "Menu")
        click(root, "Log out")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Log out")
        AppHarness.settle(20)
        assertTrue(AppHarness.backend.requestLog.any { it.matches(Regex("POST /api/v1/auth/logout/? 200")) })
        assertTrue(FirebaseAuth.getInstance().currentUser?.isAnonymous != false)
        click(root, "Menu")
        awaitText(root, "Log in")
    }
}
