/*
 * Draws a dialog box at a given width inside a box scope, then calls the background content inside
 * it. The four arguments are the scope, the width, the composer and the changed flags; the flags,
 * together with the scope and width checks, decide whether drawing is skipped. The clickable area
 * is sized to the width, padded and centred. It is filled with the theme's dialog colour and
 * shape, then padded again by topPadding and the theme's bottomPadding.
 */
package app.ui.dialog
import X.*

import B.j

import Q7.o_2

import X.l_2
import X.p_2

import app.image.compose.DefaultValueFactory
import app.ui.theme.AppColors
import app.ui.theme.AppDimensions
import app.ui.theme.AppShapes
import app.ui.theme.ColorsLocal
import app.ui.theme.DimensionsLocal
import app.ui.theme.ShapesLocal

class DialogBoxContent(
    val topPadding: Float,
    val background: f0.b_2,
) : o_2 {
    override fun invoke(
        contentPadding: Any?,
        dp: Any?,
        composer: Any?,
        decoration: Any?
    ): Any? {
        val scope = contentPadding as androidx.compose.foundation.layout.b_2
        val width = (dp as f1.f_2).a
        val composerState = composer as l_2
        val changed = (decoration as Number).toInt()
        // When changed and 6 is 0, g(scope) adds 4 if true or 2 otherwise; e.g. flags 0 with g
        // false give 2.
        val dirty = if ((changed and 6) == 0) {
            (if ((composerState as p_2).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Width is checked the same way under mask 0x30, adding 32 or 16.
        val dirtyWithWidth =
            if ((changed and 0x30) == 0) dirty or (if ((composerState as p_2).d(width)) 32 else 16) else dirty
        // Skipping needs the masked value to be 146 = 0x80 + 0x10 + 0x02 and y() to be true; flags
        // 0 with both checks false give 18, and 18 and 0x93 = 18, so drawing goes ahead.
        if ((dirtyWithWidth and 0x93) == 146 && (composerState as p_2).y()) {
            (composerState as p_2).O()
        } else {
            val modifierCompanion = j0.o_2.a
            val composerImpl = composerState as p_2
            composerImpl.U(1849434622)
            val cachedSource = composerImpl.I()
            val empty = X.k.a
            val interactionSource = (if (cachedSource == empty) {
                org.koin.androidx.fragment.dsl.a_2.g(composerImpl)
            } else {
                cachedSource
            }) as j
            // The click handler is cached like the interaction source: DefaultValueFactory(7) is
            // created and stored with f0 only when the slot holds X.k.a.
            var cachedOnClick = b6.j.e(composerImpl, false, 1849434622)
            if (cachedOnClick == empty) {
                cachedOnClick = DefaultValueFactory(7)
                composerImpl.f0(cachedOnClick)
            }
            val onClick = cachedOnClick as Function0<*>
            composerImpl.p(false)
            val sized = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.a_2.d(modifierCompanion, interactionSource, null, false, onClick, 28),
                width
            )
            val dimensionsLocal = DimensionsLocal.dimensions
            val padded = androidx.compose.foundation.layout.c_2.g(
                sized,
                (composerImpl.k(dimensionsLocal) as AppDimensions).contentPadding
            )
            val center = j0.c_2.e
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val boxModifier = androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.a_2.b(
                    boxScope.a(padded, center),
                    (composerImpl.k(ColorsLocal.colors) as AppColors).dialogBackground(),
                    (composerImpl.k(ShapesLocal.shapes) as AppShapes).dialog
                ),
                (composerImpl.k(dimensionsLocal) as AppDimensions).contentPadding,
                0.0f,
                2
            )
            val bottomPadding = (composerImpl.k(dimensionsLocal) as AppDimensions).bottomPadding
            // Vertical padding is applied last, with topPadding from the constructor and
            // bottomPadding from the theme dimensions.
            val modifier = androidx.compose.foundation.layout.c_2.j(boxModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5)
            val measurePolicy = D.o_2.d(j0.c_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = j0.a_2.c(composerImpl, modifier)
            val constructor = H0.i_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            X.b_2.A(composerImpl, measurePolicy, H0.i_2.e)
            X.b_2.A(composerImpl, localMap, H0.i_2.d)
            val setCompositeKeyHash = H0.i_2.f
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                org.koin.androidx.fragment.dsl.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            X.b_2.A(composerImpl, materialized, H0.i_2.c)
            // background is called inside the node with the box scope, and p(true) closes the node
            // after it.
            background.f(boxScope, composerImpl, 6)
            composerImpl.p(true)
        }
        return Unit
    }
}
