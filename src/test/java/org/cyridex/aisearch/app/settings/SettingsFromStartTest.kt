package org.cyridex.aisearch.app.settings

import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import app.actions.ValueActionReference
import app.settings.Complete
import app.settings.ContactUsItem
import app.settings.PrivacyPolicyItem
import app.settings.SettingsItem
import app.settings.SettingsViewModel
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings jobs (J29-J31), each from the app's start as a user does them. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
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
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the app and goes where the drawer's Settings row takes the user. */
    private fun openSettings(): View {
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Settings)
        AppHarness.settle(20)
        return root
    }

    /** The view model of the screen on top (the one its koinViewModel resolved). */
    private fun settingsViewModel(): SettingsViewModel {
        val navigator = GlobalContext.get().get<INavigator>()
        val field = navigator.javaClass.getDeclaredField("navController").apply { isAccessible = true }
        val store = (field.get(navigator) as NavController).currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<SettingsViewModel>().single()
    }

    /**
     * Taps a settings row as the list does, through the screen's onItemClicked reference (the rows
     * are composed in a LazyColumn that Robolectric lays out at zero height, so none is on screen).
     */
    private fun tapRow(item: SettingsItem) {
        @Suppress("UNCHECKED_CAST")
        (ValueActionReference(1, settingsViewModel(), SettingsViewModel::class.java, "onItemClicked", "onItemClicked", 0, 5) as (Any?) -> Any?)(item)
        AppHarness.settle(20)
    }

    private fun openedUrl(): String {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    private fun link(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))

    @Test
    fun settingsListsItsRows() {
        val root = openSettings()
        awaitText(root, "Settings")
        val rows = (settingsViewModel().settingsState.value as Complete).settings.single().items
        assertEquals(
            listOf("Speech recognition", "Privacy policy", "Terms of use", "Contact us", "Rate the app", "Restore purchases"),
            rows.filter { it.javaClass.simpleName != "Tokens" }.map { app.getString(it.titleRes) },
        )
    }

    @Test
    fun privacyPolicyOpensItsPage() {
        openSettings()
        tapRow(PrivacyPolicyItem.INSTANCE)
        assertEquals(link("privacy_link"), openedUrl())
    }

    @Test
    fun contactUsOpensItsPage() {
        openSettings()
        tapRow(ContactUsItem.INSTANCE)
        assertEquals(link("contact_us_link"), openedUrl())
    }
}
