package app.ui.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.LocalAppTypography

/** A screen's title beside its back button, on one line, in the theme's title style. */
@Composable
fun ScreenTitle(modifier: Modifier = Modifier, text: String) {
    Text(text, modifier = modifier, style = LocalAppTypography.current.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
