/*
 * Launches the app with the fake backend's daily free limit at 7 and the limits banner served,
 * opens Settings through the navigator, and checks that "7 requests left" shows. It then finds the
 * live SettingsViewModel through the navigator's NavController, clicks its Tokens item, and
 * follows the dialog's Get more button to the limits banner page.
 */
package org.cyridex.aisearch.app.limits

import androidx.navigation.NavController
import app.actions.ValueActionReference
import app.settings.Complete
import app.settings.SettingsViewModel
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The requests left, from the backend's limits, in Settings; the tokens dialog buys on the limits paywall. */
class TokensCounterFromStartTest : LimitsJob() {
    companion object {
        const val LIMITS_PAGE = "https://appassets.androidplatform.net/banners/limits01/index.html"
    }

    private fun settingsViewModel(): SettingsViewModel {
        val navigator = GlobalContext.get().get<INavigator>()
        // getDeclaredField looks only at the navigator's own class, so it throws
        // NoSuchFieldException if that class has no field named navController.
        val field = navigator.javaClass.getDeclaredField("navController").apply { isAccessible = true }
        val store = (field.get(navigator) as NavController).currentBackStackEntry!!.viewModelStore
        // single() throws unless exactly one SettingsViewModel lives on the current back-stack
        // entry, so Settings must be the screen on top when this runs.
        return store.keys().map { store[it] }.filterIsInstance<SettingsViewModel>().single()
    }

    @Test
    fun settingsShowsRequestsLeftAndTheTokensDialogBuysOnTheLimitsPaywall() {
        AppHarness.backend.freeLimit = 7
        AppHarness.serveBanners(Triple("banner_limits", "limits01", "free"))
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Settings)
        AppHarness.settle(20)
        awaitText(root, "7 requests left")

        // The Tokens row, tapped as the list does.
        val vm = settingsViewModel()
        // The cast needs the state to be Complete, which the awaitText just above ensures. The
        // item is matched by its class's simple name, and first throws if there is none.
        val tokens = (vm.settingsState.value as Complete).settings.single().items.first { it.javaClass.simpleName == "Tokens" }
        // The reference is cast to a one-argument function and called with the Tokens item, as the
        // list's click would.
        @Suppress("UNCHECKED_CAST")
        (ValueActionReference(1, vm, SettingsViewModel::class.java, "onItemClicked", "onItemClicked", 0, 5) as (Any?) -> Any?)(tokens)
        AppHarness.settle(10)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        awaitText(dialog, "You get 7 requests a day")
        AppHarness.click(dialog, "Get more")
        // This is the page of the limits01 banner that serveBanners registered.
        awaitText(root, "[web page] $LIMITS_PAGE")
    }
}
