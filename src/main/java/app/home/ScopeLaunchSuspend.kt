/*
 * Watches snapshot state built from the drawer state and passes every new value to a FlowStepper
 * that holds the resource handle and scope holder. It runs inside the caller's coroutine.
 */
package app.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.snapshotFlow
import app.collectors.FlowStepper
import app.focus.ScopeHolder
import app.platform.ResourceHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.a_2

class ScopeLaunchSuspend(
    private val drawerState: DrawerState,
    private val resourceHandle: ResourceHandle,
    private val scopeHolder: ScopeHolder,
) {
    /**
     * snapshotFlow never completes on its own, so this suspends until the calling coroutine is
     * cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Observes the drawer state and hands every emitted value to the collector.
        snapshotFlow(a_2(drawerState, 5)).collect(FlowStepper(28, resourceHandle, scopeHolder))
    }
}
