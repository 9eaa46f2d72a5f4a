package app.ui.controls

import androidx.compose.foundation.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import app.content.Episode

// The composables behind Controls and CommonViews, which the decompiled files call with an
// explicit composer.

/** A check mark showing [checked]; a tap hands the new value to [onCheckedChange] when there is one. */
@Composable
fun CheckMarkContent(modifier: Modifier, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
}

/** The app's filled button with text as its label, tappable only while [enabled]. */
@Composable
fun PrimaryButtonContent(modifier: Modifier, text: Episode, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text.asString()) }
}

/** An image of [painter]; alpha 1 unless given. */
@Composable
fun ImageContent(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment, alpha: Float, colorFilter: ColorFilter?) {
    Image(painter, contentDescription, modifier, alignment, alpha = alpha, colorFilter = colorFilter)
}
