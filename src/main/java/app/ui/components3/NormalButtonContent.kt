/*
 * Draws a keyboard icon in a row, tinted with the theme's onPrimary color when active or with a
 * color built from onPrimary and 0.6 when not. invoke unpacks its four untyped arguments, folds
 * the composer's checks into dirty bits, then either takes the skip path or builds the modifier,
 * painter and tint and hands them to v_2.a. Each tint branch passes its own constant key to U
 * before reading the colors, and p(false) then runs once on both paths.
 */
package app.ui.components3
import X.*

import D.s_2
import Q7.o_2
import U.v_2
import X.l_2
import X.p_2
import app.R
import app.ui.theme.AppColors
import app.ui.theme.LocalAppColors
import e6.u0_2

object NormalButtonContent : o_2 {
    override fun invoke(
        receiver: Any?,
        active: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val rowScope = receiver as s_2
        val isActive = active as Boolean
        val composer = composerArg as l_2
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When bits 1 and 2 of changed are clear, the result of g picks 4 or 2 for the row scope.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as p_2).g(rowScope)) 4 else 2) or changed
        }
        // When bits 4 and 5 of changed are clear, the result of h picks 32 or 16 for the active
        // flag.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as p_2).h(isActive)) 32 else 16)
        }
        // Skip drawing when neither argument changed.
        if ((dirty and 0x93) == 146 && (composer as p_2).y()) {
            // Reached when dirty masked with 0x93 is 146 and y() is true; for example, changed 128
            // with g and h both false gives 128 or 2 or 16 = 146.
            composer.O()
        } else {
            val modifier = rowScope.a(androidx.compose.foundation.layout.d_2.p(j0.o_2.a, 3), j0.c_2.e)
            val painter = v0.b_2.c(u0_2.Q(R.drawable.ic_keyboard, 6, composer), composer)
            val composerImpl = composer as p_2
            val tint: Long
            if (isActive) {
                composerImpl.U(-211087374)
                tint = (composerImpl.k(LocalAppColors) as AppColors).onPrimary
            } else {
                composerImpl.U(-211086145)
                // Dimmed tint while inactive.
                tint = q0.o_2.b((composerImpl.k(LocalAppColors) as AppColors).onPrimary, 0.6f)
            }
            composerImpl.p(false)
            v_2.a(painter, modifier, tint, composer, 56)
        }
        return Unit
    }
}
