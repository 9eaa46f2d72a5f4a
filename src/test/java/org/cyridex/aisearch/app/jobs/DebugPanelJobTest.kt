/*
 * Opens the debug destination by calling navigateTo on the activity's viewModel.requestPermission,
 * then drives its controls through Compose semantics instead of touch. composeRoot finds the
 * Compose root in the decor view, and nodes flattens its unmerged semantics tree so actions can be
 * invoked directly. Results are read back from Koin singletons, the clipboard, the first-launch
 * DataStore, a load-status flow and Robolectric's dialog shadow. openPanel marks onboarding done
 * before launching and waits for the "Debug panel" title. The first two tests launch without that
 * step.
 */
package org.cyridex.aisearch.app.jobs

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import domain.DebugRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import android.content.ClipboardManager
import app.account.AppStartupInteractor
import app.account.DebugScreenInteractor
import app.account.LoadStatus
import app.auth.FirstLaunchRepository
import app.preferences.FirstLaunchPreferences
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The debug destination opens through the app's navigator, shows its values, and a switch sets its flag. */
class DebugPanelJobTest : AppJob() {
    /**
     * Depth-first: returns the view itself when it is a Compose root, else the first root found
     * among its children in child order, or null when the subtree holds none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: each node precedes its children, so list order follows the tree, which the switch
     * indexing below relies on.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun debugPanelShowsUserIdAndSimulatesPermanentSubscription() {
        val activity = AppHarness.launch().get()
        activity.viewModel.requestPermission.navigateTo(NavigationItem.Debug)
        val view = activity.window.decorView
        // The Qonversion user id the panel offers to copy.
        AppHarness.awaitText(view, "User id: QON_")

        // The switches in their order: billing-init wait, permanent subscription, cohort, mock data.
        val switches = nodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsProperties.ToggleableState in it.config }
        // Index 1 is the permanent-subscription switch, given the order above; any switch placed
        // before it shifts the index.
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(10)
        // Only the flow's first value is read; true means the toggle reached DebugRepository.
        assertTrue(runBlocking { GlobalContext.get().get<DebugRepository>().getDebugPremiumFlow().first() })
    }

    @Test
    fun tutorialOnboardButtonOpensOnboardingPages() {
        val activity = AppHarness.launch().get()
        activity.viewModel.requestPermission.navigateTo(NavigationItem.Debug)
        val view = activity.window.decorView
        AppHarness.click(view, "Open tutorial onboard screen")
        AppHarness.awaitText(view, "[web page]")
    }

    /** The app opened on Main (onboarding done), then the debug panel. */
    private fun openPanel() = AppHarness.run { onboardingDone(); launch().get() }.also {
        it.viewModel.requestPermission.navigateTo(NavigationItem.Debug)
        AppHarness.awaitText(it.window.decorView, "Debug panel")
    }

    @Test
    fun userIdCopyResetTutorialsAndRestartLoading() {
        val activity = openPanel()
        val view = activity.window.decorView
        val userId = nodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "User id: QON_" in it.text } }
        // The whole line is the tap target: the clickable node around the text.
        generateSequence(userId) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(5)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds the id alone, so it starts with QON_ rather than with the "User id:
        // " label.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("QON_"))

        // Reset all tutorials: the first-launch flag (onboarding done) is cleared.
        AppHarness.click(view, "Reset all tutorials")
        val firstLaunch = GlobalContext.get().get<FirstLaunchRepository>().firstLaunchPrefsDataSource as FirstLaunchPreferences
        // Null means the key was removed from the DataStore altogether, not merely set to false.
        assertNull(runBlocking { firstLaunch.dataStore.data.first()[FirstLaunchPreferences.FIRST_LAUNCH_KEY] })

        // Restart Loading content: the content is loaded again.
        val content = (GlobalContext.get().get<DebugScreenInteractor>() as AppStartupInteractor).contentDataInteractor
        val statuses = Collections.synchronizedList(mutableListOf<LoadStatus>())
        // Unconfined runs the collector at once in the calling thread, so the status held before
        // the click is collected first.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { content.statusFlow.collect { statuses += it } }
        AppHarness.click(view, "Restart Loading content")
        AppHarness.settle(10)
        watch.cancel()
        // drop(1) skips that first value, so a LOADING must come from the restart. The watcher is
        // cancelled before asserting, so the list no longer grows.
        assertTrue(LoadStatus.LOADING in statuses.drop(1))
    }

    @Test
    fun subscriptionsHistoryOpensAndBackClosesItThenCrashThrows() {
        val activity = openPanel()
        val view = activity.window.decorView
        AppHarness.click(view, "Show Subscriptions History")
        // The history is an AlertDialog, in a window of its own.
        val dialog = ShadowDialog.getLatestDialog()
        AppHarness.awaitText(dialog.window!!.decorView, "No Subscriptions History")
        // Back goes through the activity's dispatcher; the dialog must be dismissed while the
        // panel stays on screen.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(5)
        assertFalse(dialog.isShowing)
        AppHarness.awaitText(view, "Debug panel")

        // The crash is thrown in the test's own thread during the click, so assertThrows catches
        // it and its message identifies the panel's crash.
        val crash = assertThrows(Throwable::class.java) { AppHarness.click(view, "Crash the app") }
        assertEquals("Custom crash from debug panel", crash.message)
    }
}
