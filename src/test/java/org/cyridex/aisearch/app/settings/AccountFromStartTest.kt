package org.cyridex.aisearch.app.settings

import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.typeText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** From the app's start: a signed-in user edits the username on the account screen the drawer opens. */
class AccountFromStartTest : SignedInJob() {
    private fun openAccount(): View {
        val root = signedIn()
        click(root, "Menu")
        click(root, "Account")
        awaitText(root, AppHarness.backend.users.getValue(userId()).username)
        return root
    }

    @Test
    fun savingANewNameStoresItTrimmed() {
        val root = openAccount()
        // The field holds the current name, so its clear button is the handle to type into it.
        typeText(root, "Clear", "  Ada L  ")
        click(root, "Save")
        AppHarness.settle(20)
        assertEquals("Ada L", AppHarness.backend.users.getValue(userId()).username)
    }

    @Test
    fun anEmptyNameIsTooShort() {
        val root = openAccount()
        val name = AppHarness.backend.users.getValue(userId()).username
        click(root, "Clear")
        click(root, "Save")
        AppHarness.settle(10)
        assertEquals("The name is too short", ShadowToast.getTextOfLatestToast())
        assertEquals(name, AppHarness.backend.users.getValue(userId()).username)
    }
}
