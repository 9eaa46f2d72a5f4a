package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** DrawModifierKt under its minified name: [c] is Modifier.drawWithContent(onDraw). */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier =
        modifier.drawWithContent { onDraw(this) }
}
