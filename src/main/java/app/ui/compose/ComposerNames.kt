package app.ui.compose

/** Compose's Composer under the name KoinDefinitionDispatcher's composable bodies use. */
typealias Composer = androidx.compose.runtime.Composer

/** The changed-flags step of a restarted composable call (Compose runtime's updateChangedFlags). */
object ComposerHelper {
    @JvmStatic
    fun changedFlags(flags: Int): Int = runtime.ComposerHelper.updateChangedFlags(flags)
}
