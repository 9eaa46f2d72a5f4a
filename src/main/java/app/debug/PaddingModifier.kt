/*
 * Adds small top and bottom padding, taken from the current LocalSpacing when the modifier is
 * composed.
 */
package app.debug

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.theme.LocalSpacing

fun Modifier.paddingModifier(): Modifier = composed {
    val spacing = LocalSpacing.current

    then(padding(top = spacing.smallMargin, bottom = spacing.smallMargin))
}
