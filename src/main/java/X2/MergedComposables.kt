@file:JvmName("MergedComposables")

package X2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.dialog.DialogBoxContent
import app.ui.theme.DimensionsLocal

// The composables of the merged class X2.t_2 that the decompiled files call (t_2 forwards to them).

/** t_2.c: a horizontal divider, under a top bar or between list rows. */
@Composable
fun Divider(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value) {
    HorizontalDivider(modifier ?: Modifier, thickness.dp)
}

/** t_2.d: an empty box that draws the shadow of the given elevation. */
@Composable
fun Elevation(target: Modifier, elevation: Float) {
    Spacer(target.shadow(elevation.dp))
}

/**
 * t_2.b: the frame of a dialog. Its width is the available width, capped at the tablet dialog
 * width once the available width reaches the tablet limit; DialogBoxContent draws the box with
 * the content in it. The callers always leave the third argument at its default, so nothing
 * shows its role; it is not used.
 */
@Composable
fun DialogBox(modifier: Modifier? = null, topPadding: Float = 0f, unused: Any? = null, content: ComposableLambda) {
    BoxWithConstraints(modifier ?: Modifier) {
        val dimens = DimensionsLocal.current
        val width = if (maxWidth >= dimens.defaultTabletLimitWidth) dimens.defaultTabletDialogWidth else maxWidth
        DialogBoxContent(topPadding, content).invoke(this, width, currentComposer, 0)
    }
}
