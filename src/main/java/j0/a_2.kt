/*
 * Lets Java callers turn composed modifiers into plain ones in a composer.
 */
package j0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** ComposedModifierKt: [c] is Composer.materialize(modifier). */
object a_2 {
    /**
     * Static, so Java calls a_2.c directly.
     */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
