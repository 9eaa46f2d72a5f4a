package f1

import androidx.compose.ui.unit.IntRect

// IntRect's edges under their minified names: a = left, b = top, c = right, d = bottom.
val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom
