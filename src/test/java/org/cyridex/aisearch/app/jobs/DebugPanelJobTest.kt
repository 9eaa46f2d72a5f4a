package org.cyridex.aisearch.app.jobs

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import domain.DebugRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** J56: the debug destination opens through the app's navigator, shows its values, and a switch sets its flag. */
class DebugPanelJobTest : AppJob() {
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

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
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(10)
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
}
