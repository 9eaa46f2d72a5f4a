package app.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.text.UiText
import app.ui.components.AppText

/**
 * Content of a NormalButton that lays out a centered label.
 *
 * The lambda receives the button's enabled state; while disabled the
 * label is drawn at half opacity.
 *
 * @param horizontalPadding Horizontal padding around the label.
 * @param color             Label color while the button is enabled.
 * @param text              Text to display.
 * @param style             Base TextStyle for the label.
 */
fun ButtonLabelContent(
    horizontalPadding: Dp,
    color: Color,
    text: UiText,
    style: TextStyle,
): @Composable BoxScope.(Boolean) -> Unit = { enabled ->
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // copy() sets alpha to 0.5 outright rather than scaling the given alpha. A label color at
        // alpha 0.4 therefore gets more opaque when disabled, and one at 1.0 drops to half. Hue
        // and other channels stay unchanged.
        AppText(
            text = text,
            color = if (enabled) color else color.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}
