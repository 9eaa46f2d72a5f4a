package D

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * Disposal callbacks merged into one class, picked by kind. Kind 8 is NavHost's: when the host
 * leaves the composition, every visible entry (the State in first) completes its transition on
 * the ComposeNavigator in second.
 */
class k0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> {
                val visibleEntries = (first as State<*>).value as List<*>
                val navigator = second as ComposeNavigator
                for (entry in visibleEntries) {
                    navigator.onTransitionComplete(entry as NavBackStackEntry)
                }
            }
            else -> throw IllegalArgumentException("k0_2 has no disposal of kind $kind")
        }
    }
}
