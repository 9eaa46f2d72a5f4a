package X

import androidx.compose.ui.graphics.Color

/** Color's packed value under its minified field name (a), as the compiled code reads it. */
internal val Color.a: Long get() = value.toLong()
