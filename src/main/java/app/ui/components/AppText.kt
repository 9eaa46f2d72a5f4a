package app.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.content.Episode

/** The app's text as the readable composables call it: [text] resolved and drawn in [style]. */
@Composable
fun AppText(
    text: Episode,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = text.asString(), modifier = modifier, color = color, textAlign = textAlign, style = style)
}
