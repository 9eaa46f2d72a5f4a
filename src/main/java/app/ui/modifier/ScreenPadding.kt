package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.LocalSpacing

/** The horizontal inset of a screen's content: the theme's medium margin on both sides. */
@Composable
fun Modifier.screenPadding(): Modifier = this.padding(horizontal = LocalSpacing.current.mediumMargin)
