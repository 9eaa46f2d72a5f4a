package org.cyridex.aisearch.app.settings

import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.cyridex.aisearch.app.AppHarness.typeText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J37 from the app's start: a signed-in user edits the username on the account screen the drawer opens. */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {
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

    private fun openAccount(): View {
        val root = SignIn.signedIn()
        click(root, "Menu")
        click(root, "Account")
        awaitText(root, AppHarness.backend.users.getValue(SignIn.userId()).username)
        return root
    }

    @Test
    fun savingANewNameStoresItTrimmed() {
        val root = openAccount()
        // The field holds the current name, so its clear button is the handle to type into it.
        typeText(root, "Clear", "  Ada L  ")
        click(root, "Save")
        AppHarness.settle(20)
        assertEquals("Ada L", AppHarness.backend.users.getValue(SignIn.userId()).username)
    }

    @Test
    fun anEmptyNameIsTooShort() {
        val root = openAccount()
        val name = AppHarness.backend.users.getValue(SignIn.userId()).username
        click(root, "Clear")
        click(root, "Save")
        AppHarness.settle(10)
        assertEquals("The name is too short", ShadowToast.getTextOfLatestToast())
        assertEquals(name, AppHarness.backend.users.getValue(SignIn.userId()).username)
    }
}
