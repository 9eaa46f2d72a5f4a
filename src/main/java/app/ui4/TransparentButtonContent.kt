/*
 * Draws a localized label inside a button scope, chosen by kind. Kind 0 builds its label modifier
 * with j0.c_2.e and d_2.p, and kind 1 pads its label with theme dimensions and colors it from
 * primaryText and 0.8f. Both kinds share the same dirty check and skip rule, and callers take one
 * of the two shared companion instances.
 */
package app.ui4
import X.*

import components.LocalizedText
import text.ResourceText
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography

/**
 * Label content of a TransparentButton: kind 0 shows a plain centered label,
 * kind 1 a padded label tinted with the theme color at 80% alpha.
 */
class TransparentButtonContent(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val scope = o1 as D.s_2
        val composer = o3 as X.p_2
        val changed = (o4 as Number).toInt()
        // Bit 4 or 2 is added only when the caller left bits 6 clear; for example, changed = 0
        // with composer.g(scope) true gives dirty = 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
        when (kind) {
            0 -> {
                // For example, changed = 0x80 with an unchanged scope gives dirty = 0x82 = 130, so
                // the label is skipped while composer.y() is true; dirty = 4 always emits it.
                if ((dirty and 0x83) == 130 && composer.y()) {
                    composer.O()
                } else {
                    val modifier: j0.r = scope.a(androidx.compose.foundation.layout.d_2.p(j0.o_2.a, 3), j0.c_2.e)
                    val style: S0.M_2 = (composer.k(LocalAppTypography) as AppTypography).buttonLabel
                    LocalizedText(
                        ResourceText(2131886527), modifier, 0L, d1.k(3), 0, false, 0, 0, null, null, style,
                        arrayOf<Any?>(), composer, 0, 2036
                    )
                }
            }
            else -> {
                if ((dirty and 0x83) == 130 && composer.y()) {
                    composer.O()
                } else {
                    val modifier: j0.r = scope.a(j0.o_2.a, j0.c_2.e)
                    val dimensLocal = LocalAppDimens
                    val verticalPadding = (composer.k(dimensLocal) as AppDimens).buttonVerticalPadding
                    // contentPadding and buttonVerticalPadding are passed in that order.
                    val padded: j0.r = androidx.compose.foundation.layout.c_2.h(
                        modifier, (composer.k(dimensLocal) as AppDimens).contentPadding, verticalPadding
                    )
                    val style: S0.M_2 = (composer.k(LocalAppTypography) as AppTypography).tintedLabel
                    // The 0.8f is applied to the theme's primaryText color, so a change to the
                    // theme color also changes this label.
                    val color = q0.o_2.b((composer.k(LocalAppColors) as AppColors).primaryText, 0.8f)
                    LocalizedText(
                        ResourceText(2131886148), padded, color, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any?>(), composer, 0, 2040
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Both instances hold no state besides kind, so they can be shared by every caller.
     */
    companion object {
        @JvmField
        val plainInstance = TransparentButtonContent(0)

        @JvmField
        val tintedInstance = TransparentButtonContent(1)
    }
}
