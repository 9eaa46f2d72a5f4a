package app.actions

import androidx.compose.runtime.Composer
import app.settings.SettingsScreen
import app.settings.SettingsViewModel

// The callable references and the restart lambda the settings screen builds, under its names.

/** Bound no-argument references: ActionDispatcher (ids 7 to 13 are the settings screen's). */
typealias ActionReference = ActionDispatcher

/** Bound one-argument references: ValueActionReference (kind 5 a row tap, kind 6 a language). */
typealias ItemActionReference = ValueActionReference

/**
 * A screen's restart lambda: recomposes the screen of [kind] with its receiver and the caller's
 * changed flags (kind 1 is the settings screen, the only one built).
 */
class ScreenRestartLambda(
    private val receiver: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> SettingsScreen(receiver as SettingsViewModel, composer, X.b_2.D(changed or 1))
            else -> throw IllegalArgumentException("screen kind $kind")
        }
    }
}
