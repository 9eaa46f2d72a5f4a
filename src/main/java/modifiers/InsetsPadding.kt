package modifiers

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Keeps the content clear of the system bars, the display cutout and the keyboard. */
fun Modifier.insetsPadding(): Modifier = safeDrawingPadding()
