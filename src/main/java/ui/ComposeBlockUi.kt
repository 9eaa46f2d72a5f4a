package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

/** The Modifier type; as a value, the empty Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** Composer.materialize(modifier): the modifier with its composed elements resolved. */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = composer.materialize(modifier)
}
