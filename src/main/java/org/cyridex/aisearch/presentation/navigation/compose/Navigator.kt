/*
 * Turns navigation requests into calls on a controller supplied through setController. Activity
 * commands such as sharing, opening URLs, opening device settings and hiding the app go to
 * ActivityCommandHandler only when the provider returns an activity. Navigation has two forms.
 * Immediate calls launch on the main scope only if the current back stack entry is RESUMED;
 * otherwise they are dropped. The "WithWaiting" calls poll on the default scope until the entry is
 * RESUMED, then run on main. Until setController is called, immediate calls are dropped and
 * waiting calls keep polling.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import androidx.lifecycle.Lifecycle
import app.links.AppHide
import app.links.OpenDeviceSettings
import app.links.OpenUrl
import app.links.OpenUrlInApp
import app.links.ShareContent
import app.links.ShareData
import app.share.SharePayload
import org.cyridex.aisearch.presentation.navigation.compose.ActivityCommandHandler as BaseRenderer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s2.E_2

class Navigator(
    private val scopeProvider: INavigator.IMainScopeProvider,
    private val activityProvider: INavigator.IActivityProvider,
) : INavigator {

    /**
     * While this is null, the resumed check is false and the pop and navigate helpers do nothing.
     */
    private var navController: E_2? = null

    override fun navigateBack() {
        executeInMainThread { invokeNavigateBack() }
    }

    /**
     * If provideActivity returns null, the request is dropped without any signal.
     */
    override fun shareContent(content: String, title: String) {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, ShareContent(content, title))
        }
    }

    /**
     * Pops back to navItem while keeping navItem on the stack (inclusive = false), and saves no
     * state for the popped entries.
     */
    override fun navigateBack(navItem: NavigationItem) {
        executeInMainThread { invokeNavigateBackItem(navItem) }
    }

    override fun shareContent(data: SharePayload) {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, ShareData(data))
        }
    }

    // Polls every 100 ms until the current back stack entry is resumed, then runs the action on the main scope
    private fun doWaitAndExecuteInMainThread(execute: () -> Unit) {
        scopeProvider.default.launch {
            // For example, if the entry resumes 250 ms after the call, the checks run at about 0,
            // 100, 200 and 300 ms, so the action launches after roughly 300 ms.
            while (!isNowBackStackEntryAlreadyProcessedNavigationEvent()) {
                delay(100)
            }
            scopeProvider.main.launch {
                execute.invoke()
            }
        }
    }

    // Runs the action only if the current back stack entry is already resumed; otherwise it is dropped
    private fun executeInMainThread(execute: () -> Unit) {
        // The state is checked once, at call time; it is not checked again when the launched block
        // runs.
        if (isNowBackStackEntryAlreadyProcessedNavigationEvent()) {
            scopeProvider.main.launch {
                execute.invoke()
            }
        }
    }

    /**
     * Returns false whenever the controller, its current entry or its lifecycle is null, since
     * null never equals RESUMED.
     */
    private fun isNowBackStackEntryAlreadyProcessedNavigationEvent(): Boolean =
        navController?.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED

    private fun invokeNavigateBackItem(navItem: NavigationItem) {
        navController?.let { controller ->
            controller.popBackStack(navItem, inclusive = false, saveState = false)
        }
    }

    /**
     * Yields popBackStack's result, or null without a controller; navigateBack ignores the value.
     */
    private fun invokeNavigateBack() = navController?.popBackStack()

    /**
     * Performs the same pop as invokeNavigateBackItem, but is reached only through the polling
     * path.
     */
    private fun invokeNavigateBackWithWaiting(navItem: NavigationItem) {
        navController?.let { controller ->
            controller.popBackStack(navItem, inclusive = false, saveState = false)
        }
    }

    private fun invokeNavigateTo(navItem: NavigationItem) = navController?.let { it.navigate(navItem) }

    private fun invokeNavigateToWithWaiting(navItem: NavigationItem) = navController?.let { it.navigate(navItem) }

    override fun appHide() {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, AppHide)
        }
    }

    override fun navigateBackWithWaiting(navItem: NavigationItem) {
        doWaitAndExecuteInMainThread { invokeNavigateBackWithWaiting(navItem) }
    }

    override fun navigateTo(navItem: NavigationItem) {
        executeInMainThread { invokeNavigateTo(navItem) }
    }

    override fun navigateToWithWaiting(navItem: NavigationItem) {
        doWaitAndExecuteInMainThread { invokeNavigateToWithWaiting(navItem) }
    }

    override fun openDeviceSettings() {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, OpenDeviceSettings)
        }
    }

    override fun openUrl(url: String) {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, OpenUrl(url))
        }
    }

    override fun openUrlInApp(url: String) {
        activityProvider.provideActivity()?.let { activity ->
            BaseRenderer.handleCommand(activity, OpenUrlInApp(url))
        }
    }

    /**
     * Replaces any earlier controller, so later calls, including pending waits, act on this one.
     */
    override fun setController(controller: E_2) {
        navController = controller
    }

    companion object {
        /** The controller the navigator acts through; null before setController. */
        fun stateOf(navigator: Navigator): Any? = navigator.navController
    }
}
