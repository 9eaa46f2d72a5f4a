/*
 * Builds the content lambda for a button: a centered row holding a fixed vector icon and a fixed
 * string-resource label, separated by the theme's normal spacing. The returned lambda runs in a
 * BoxScope and receives an enabled flag that fades only the label, while the icon's fading is set
 * by iconEnabled, fixed when the lambda is built.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.text.ResourceText
import app.ui.components.AppText
import app.ui.theme.LocalSpacing

/* ── ButtonIconContent: draws an icon followed by a label ── */

fun ButtonIconContent(
    horizontalPadding: Dp,
    iconEnabled: Boolean,
    color: Color,
    style: TextStyle,
): @Composable BoxScope.(Boolean) -> Unit = { enabled ->
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon drops to 0.5 alpha when iconEnabled is false, regardless of the enabled
        // argument, so icon and label can fade independently.
        Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(2131230912)),
            contentDescription = null,
            modifier = Modifier
                .padding(end = LocalSpacing.current.normal)
                .alpha(if (iconEnabled) 1f else 0.5f),
        )

        // When disabled, the label color keeps its RGB but its alpha is set to 0.5 whatever it
        // was, so opaque white becomes half-transparent white.
        AppText(
            text = ResourceText(2131886267),
            color = if (enabled) color else color.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}
