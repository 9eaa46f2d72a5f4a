package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.theme.LoginColorsLocal

/** The screen's backdrop: the theme's panel gradient, top to bottom, under everything else. */
@Composable
fun ScreenBackground(modifier: Modifier) {
    Box(modifier.background(Brush.verticalGradient(LoginColorsLocal.current.panelBackground)))
}
