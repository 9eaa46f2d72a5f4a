package app.delegates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.cyridex.aisearch.models.AppState

/** Whether the app is in the foreground (AppStateHolder follows the activities). */
interface AppStateManager {
    val state: StateFlow<AppState>

    fun observeAppState(): Flow<AppState> = state
}
