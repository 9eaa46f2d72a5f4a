/*
 * Draws the localized cancel label in the theme's button typography, aligned inside the scope
 * passed as the first argument; the third argument is the composer and the fourth the changed
 * flags.
 */
package app.ui.dialog
import X.*

import D.s_2

import Q7.o_2

import X.l_2
import X.p_2

import app.ui.components.ComposeUtils
import app.ui.text.StringResource
import app.ui.theme.AppTypography
import app.ui.theme.MotionLocal

import d1.k

object TransparentButtonContent : o_2 {
    override fun invoke(
        topAppBar: Any?,
        item: Any?,
        cursorState: Any?,
        index: Any?
    ): Any? {
        val scope = topAppBar as s_2
        val composer = cursorState as l_2
        val changed = (index as Number).toInt()
        // When changed and 6 is 0, g(scope) adds 4 or 2; e.g. flags 0 with g false give 2, and 2
        // and 0x83 = 2, not 130, so the text is drawn.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as p_2).g(scope)) 4 else 2) else changed
        // Skips the content when its inputs are unchanged and the composer allows skipping.
        if ((dirty and 0x83) == 130 && (composer as p_2).y()) {
            (composer as p_2).O()
        } else {
            val modifier = scope.a(androidx.compose.foundation.layout.d_2.p(j0.o_2.a, 3), j0.c_2.e)
            val style = ((composer as p_2).k(MotionLocal.typography) as AppTypography).button
            ComposeUtils.localizedText(
                StringResource(R.string.cancel),
                modifier,
                0L,
                k(3),
                0,
                false,
                0,
                0,
                null,
                null,
                style,
                arrayOf<Any>(),
                composer,
                0,
                2036
            )
        }
        return Unit
    }
}
