package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Alignments and modifiers under the names app/settings2/SettingsItemBlock.kt calls them by.

object Alignments {
    val start: Alignment.Horizontal get() = Alignment.Start
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val center: Alignment.Horizontal get() = Alignment.CenterHorizontally
}

/** The empty Modifier. */
object BaseModifier {
    val instance: Modifier get() = Modifier
}

/** Composer.materialize(modifier): the modifier with its composed elements resolved. */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
