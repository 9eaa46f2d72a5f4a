/*
 * Shows an attached-image item in a column that animates in and out with a shared visibility
 * state, and a top bar whose single action button appears or not depending on a separate action
 * state.
 */
package app.image.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton as TopBarActionButton
import app.ui.components.AttachedImageItem
import app.ui.components.TopBarContainer
import app.ui.theme.LocalSpacing

@Composable
fun ColumnScope.AnimatedImageSlot(
    imageSlotVisible: State<Boolean>,
    onAction: () -> Unit
) {
    AnimatedVisibility(
        visible = imageSlotVisible.value
    ) {
        // The item receives the same State object that drives the animation, not only its current
        // value; its padding comes from the theme spacing read from the composition.
        AttachedImageItem(
            modifier = d_2.p(Modifier, 3)
                .padding(horizontal = LocalSpacing.current.horizontalPadding)
                .padding(bottom = LocalSpacing.current.small2),
            visibleState = imageSlotVisible,
            onAction = onAction
        )
    }
}

@Composable
fun ImageSlotTopBar(
    actionState: State<TopBarActionState>,
    onAction: () -> Unit
) {
    TopBarContainer {
        // The action button is only shown in the visible state.
        when (actionState.value) {
            // The hidden state composes nothing, leaving the container empty.
            TopBarActionHidden -> Unit
            // Modifier.align with a vertical alignment needs a row scope, so this call has to stay
            // inside the container's content block.
            TopBarActionVisible -> TopBarActionButton(Modifier.align(Alignment.CenterVertically), null, onAction)
        }
    }
}
