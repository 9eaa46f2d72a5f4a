package app.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.content.Episode

/** The app's text under the name the debug panel imports (app.ui.components.AppText). */
@Composable
fun AppText(
    text: Episode,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) = app.ui.components.AppText(text, modifier, color, textAlign, style)
