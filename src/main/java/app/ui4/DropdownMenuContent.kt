/*
 * Renders one of two pieces of UI, chosen by kind: kind 0 emits a clickable row holding an icon
 * and a localized label, and kind 1 emits a sized, shaped button whose enabled flag depends on the
 * text in state. Both kinds keep a StateCallback built from onSelect and state as the click
 * handler, and build a new one only when the checked inputs report a change. Only o2 and o3 are
 * read, and o1 is ignored.
 */
package app.ui4
import X.*

import D.a0_2
import D.c0_2
import H0.A_2
import X.Y_2
import X.i0_2
import X2.t_2
import actions.StateCallback
import buttons.ButtonContents
import components.LocalizedText
import state.DropdownSelection
import text.ResourceText
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * Kind 0: a dropdown menu row with an icon and a label that calls [onSelect] when clicked.
 * Kind 1: a button that is enabled only while the text in [state] is not blank.
 */
class DropdownMenuContent private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Y_2<*>,
    @JvmField val onSelect: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The parameter order picks the kind: (state, onSelect) gives kind 1, the button, and the
     * swapped order in the next constructor gives kind 0.
     */
    constructor(state: Y_2<*>, onSelect: Function1<*, *>) : this(1, state, onSelect)

    constructor(onSelect: Function1<*, *>, state: Y_2<*>) : this(0, state, onSelect)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o2 as X.p_2
                val changed = (o3 as Number).toInt()
                // With changed = 16 the masked value is 16, so when composer.y() is also true only
                // composer.O() runs and nothing is emitted; changed = 0 or 17 always takes the
                // emitting branch.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val modifier = j0.o_2.a
                    composer.U(-1746271574)
                    val onSelect = this.onSelect
                    // The non-short-circuit or runs every composer.g and composer.i call on each
                    // pass, even after an earlier one has returned true.
                    val invalid = composer.g(onSelect) or composer.i(DropdownSelection)
                    val state = this.state
                    val changedAny = invalid or composer.g(state)
                    var remembered = composer.I()
                    // A new StateCallback is stored only when onSelect, DropdownSelection or state
                    // reported a change, or the stored value is X.k.a; otherwise the earlier
                    // callback is reused as onClick.
                    if (changedAny || remembered === X.k.a) {
                        remembered = StateCallback(onSelect, state)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    val clickable: j0.r = androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7)
                    val alignment: j0.i_2 = j0.c_2.w
                    val rowPolicy: c0_2 = a0_2.a(D.j.a, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val locals: i0_2 = composer.m()
                    val materialized: j0.r = j0.a_2.c(composer, clickable)
                    val factory: A_2 = H0.i_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.A(composer, rowPolicy, H0.i_2.e)
                    X.b_2.A(composer, locals, H0.i_2.d)
                    val setKeyHash: H0.h_2 = H0.i_2.f
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from compositeKeyHash.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        org.koin.androidx.fragment.dsl.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    X.b_2.A(composer, materialized, H0.i_2.c)
                    val dimensLocal = LocalAppDimens
                    val iconModifier: j0.r = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.c_2.i(
                            modifier, (composer.k(dimensLocal) as AppDimens).iconHorizontalPadding, 0.0f, 2
                        ), 24f
                    )
                    U.v_2.a(
                        t_2.J(2131230944, 0, composer), iconModifier,
                        (composer.k(LocalAppColors) as AppColors).iconTint, composer, 48
                    )
                    // Three chained calls apply menuEndPadding, then textEndPadding, then
                    // contentPadding, each read from LocalAppDimens separately.
                    val textModifier: j0.r = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.c_2.j(
                                modifier, 0.0f, 0.0f, (composer.k(dimensLocal) as AppDimens).menuEndPadding, 0.0f, 11
                            ),
                            0.0f, 0.0f, (composer.k(dimensLocal) as AppDimens).textEndPadding, 0.0f, 11
                        ),
                        0.0f, (composer.k(dimensLocal) as AppDimens).contentPadding, 1
                    )
                    val style: S0.M_2 = (composer.k(LocalAppTypography) as AppTypography).itemLabel
                    LocalizedText(
                        ResourceText(2131886243), textModifier, 0L, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any?>(), composer, 0, 2044
                    )
                    // composer.p(true) follows both the icon and the label, so anything emitted
                    // inside the row must stay above it.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // This branch never reads o3, so unlike kind 0 it has no skip path and emits the
                // button on every call.
                val composer = o2 as X.p_2
                val modifier = j0.o_2.a
                val sized: j0.r = androidx.compose.foundation.layout.d_2.i(
                    modifier, (composer.k(LocalAppDimens) as AppDimens).buttonSize
                )
                val shape: L.d_2 = (composer.k(LocalAppShapes) as AppShapes).buttonShape
                val state = this.state
                // hasText and enabled are computed the same way, and a text must have content once
                // trimmed: "  " gives false, while " a" gives true.
                val hasText = (state.value as X0.v_2).a_3.b.trim().toString().length > 0
                val enabled = (state.value as X0.v_2).a_3.b.trim().toString().length > 0
                composer.U(-1633490746)
                val onSelect = this.onSelect
                val changedCallback = composer.g(onSelect)
                var remembered = composer.I()
                // Only a change in onSelect or the X.k.a value causes a rebuild here, so a changed
                // state alone keeps the earlier StateCallback.
                if (changedCallback || remembered === X.k.a) {
                    remembered = StateCallback(onSelect, state, 3)
                    composer.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.p(false)
                L5.b_2.j(
                    sized, 0L, 0L, 0L, shape, enabled, onClick, 0L, hasText, ButtonContents.content, composer,
                    805306368, 142
                )
                return Unit
            }
        }
    }
}
