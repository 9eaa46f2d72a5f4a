package app.ui.buttons

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import i4.b_2

/* ── Solid color fill drawn behind the content ───────────────────────────── */

internal fun Modifier.colorBackground(color: Color): Modifier = drawBehind {
    // Fills the full layout bounds with no shape clip and is drawn before the content, so it
    // always sits underneath.
    drawRect(color = color)
}

/* ── Color filter that tints everything with the given color ─────────────── */

internal fun colorFilterCallback(color: Color): (b_2<ColorFilter>) -> ColorFilter = {
    PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
}
