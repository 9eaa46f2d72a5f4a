/*
 * Draws one text label inside a scope. It is placed through the scope's a() with a d_2.p modifier
 * and the j0.c_2.e alignment, in the labelStyle read from LocalAppTypography. The change flags
 * decide whether only O() is called instead.
 */
package app.settings2
import X.*

import D.s_2
import Q7.o_2
import X.l_2
import X.p_2
import app.ui.text.TextRes
import app.ui.text.TextViews
import app.ui.theme.AppTypography
import app.ui.theme.TypographyLocals
import d1.k

/** Centered label shown inside a transparent button. */
object TransparentButtonContent : o_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val scope = o1 as s_2
        o2 as Boolean
        val composer = o3 as l_2
        val changed = (o4 as Number).toInt()
        // When the 6 bits of changed are clear, g(scope) adds 4 if true, else 2. Example: changed
        // 128 with g false gives dirty 130, which passes the 0x83 test so y() decides; changed 0
        // gives 2 and always draws.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as p_2).g(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x83) == 130 && (composer as p_2).y()) {
            composer.O()
        } else {
            val modifier = scope.a(androidx.compose.foundation.layout.d_2.p(j0.o_2.a, 3), j0.c_2.e)
            val typographyLocal = TypographyLocals.LocalAppTypography
            val labelStyle = ((composer as p_2).k(typographyLocal) as AppTypography).labelStyle
            TextViews.Text(
                TextRes(2131886522), modifier, 0L, k(3), 0, false, 0, 0, null, null, labelStyle,
                arrayOf<Any>(), composer, 0, 2036
            )
        }
        return Unit
    }
}
