/*
 * Draws a full-screen box in the theme background colour inside an animated-visibility scope and
 * centres a wrapped-size child in it. The box takes every tap with a no-op handler and no ripple,
 * so taps stop at this layer. The interaction source and the handler are remembered, so
 * recompositions reuse the same objects.
 */
package app.banner3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.datastore.preferences.protobuf.f
import theme.LocalColors

object AnimatedVisibilityContent {

    @Composable
    fun AnimatedVisibilityScope.Content() {

        val colors = LocalColors.current
        // Remembered so that the clickable keeps one interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // swallows clicks so they don't reach the content underneath
        val onClick: () -> Unit = remember { {} }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background, RectangleShape)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            f(Modifier.wrapContentSize())
        }

    }

}
