package effects

import androidx.compose.runtime.DisposableEffectResult

/** The disposal of an effect that has nothing to undo (an empty onDispose); kind is R8's id. */
class DisposeAction(@Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
