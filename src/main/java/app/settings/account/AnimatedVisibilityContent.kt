/*
 * Fills the screen with a HazeBackground bound to the given HazeState, forming the loading
 * overlay's blurred backdrop.
 */
package app.settings.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.HazeBackground
import dev.chrisbanes.haze.HazeState

@Composable
internal fun AnimatedVisibilityContent(
    holder: HazeState,
) {
    HazeBackground(Modifier.fillMaxSize(), holder)
}
