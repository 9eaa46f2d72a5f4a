/*
 * Moves the drawer to match a boolean state, opening it when the state is true and closing it
 * otherwise. The call suspends while the drawer changes.
 */
package app.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class OpenDrawerSuspend(private val isOpen: State<Boolean>, private val drawerState: DrawerState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (isOpen.value) {
            drawerState.open()
        } else {
            drawerState.close()
        }
    }
}
