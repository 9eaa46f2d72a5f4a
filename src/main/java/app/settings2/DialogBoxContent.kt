/*
 * Draws a dialog body as one column, in two variants chosen by mode: 0, and every other value.
 * Both variants emit an image, a title and a message, then a primary button wired to
 * onPrimaryClick and a transparent secondary button wired to onSecondaryClick. They differ in
 * drawable and string ids, paddings and the secondary button's content lambda. Mode 0 also keeps
 * two remembered objects in the composer's slots, a Boolean state from X.b_2.w(false) and a
 * StateAction over it. The state's value feeds both the check mark and the primary button, so one
 * tick changes both on the next draw.
 */
package app.settings2
import X.*

import D.a0_2
import D.j
import D.s_2
import D.v_2
import Q7.n_2
import S0.M_2
import X.Y_2
import X.k
import X.l_2
import X.p_2
import X2.t_2
import app.actions.StateAction
import app.prompts.PromptLambdas
import app.ui.common.CommonViews
import app.ui.controls.Controls
import app.ui.controls.TransparentButtons
import app.ui.dialog.buttonTopPadding
import app.ui.dialog.messageTopPadding
import app.ui.dialog.titleTopPadding
import app.ui.text.TextRes
import app.ui.text.TextViews
import app.ui.theme.AppTheme
import app.ui.util.ComposeUtils
import j0.o_2

/**
 * Content of a dialog box: an image, a title, a message and two buttons.
 * Mode 0 adds a checkbox row that has to be ticked before the primary button is enabled.
 */
class DialogBoxContent(
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val mode: Int
) : n_2 {

    /**
     * o3 may be any Number; it is narrowed with toInt before the mask test in each branch.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                o1 as s_2
                val composer = o2 as l_2
                val changed = (o3 as Number).toInt()
                // y() is consulted only when the 0x11 bits of changed equal exactly 16: 16 passes
                // the mask, while 0 or 17 fail it and always lead to a full draw. If y() then
                // returns true, only O() runs and nothing is emitted.
                if ((changed and 0x11) == 16 && (composer as p_2).y()) {
                    composer.O()
                } else {
                    val alignment = j0.c_2.z
                    val base = o_2.a
                    // The column's policy, its local map and the materialized base modifier are
                    // all computed before Y(); afterwards each is written through X.b_2.A with its
                    // own setter from H0.i_2.
                    val columnPolicy = v_2.a(j.b, alignment, composer, 48)
                    val impl = composer as p_2
                    val compoundKey = impl.P
                    val localMap = impl.m()
                    val materialized = j0.a_2.c(composer, base)
                    val nodeFactory = H0.i_2.b
                    impl.Y()
                    // impl.O picks l with the node factory or i0, and the same flag later forces
                    // the key setter to run.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = H0.i_2.e
                    X.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = H0.i_2.d
                    X.b_2.A(composer, localMap, setLocals)
                    val setKey = H0.i_2.f
                    // The key setter runs only when O is true or I() returns something other than
                    // compoundKey, so an unchanged key is not written again.
                    if (impl.O || impl.I() != compoundKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(compoundKey, impl, compoundKey, setKey)
                    }
                    val setModifier = H0.i_2.c
                    X.b_2.A(composer, materialized, setModifier)

                    // Remembered checkbox state, unchecked at first
                    impl.U(1849434622)
                    // I() is compared with the k.a sentinel: on a match a fresh X.b_2.w(false)
                    // state is stored through f0, otherwise the object already stored is reused.
                    var checkedState = impl.I()
                    val empty = k.a
                    if (checkedState == empty) {
                        checkedState = X.b_2.w(false)
                        impl.f0(checkedState)
                    }
                    val checked = checkedState as Y_2<Any?>
                    // Each U() here is closed by its own p(false) right after the remember step,
                    // before any drawing call.
                    impl.p(false)

                    // The title style merges the typography's titleStyle with the theme's primary
                    // colour through M_2.a; the image, title and message ids all differ from the
                    // other branch.
                    CommonViews.Image(t_2.J(2131230948, 0, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val titleModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).titleTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimens(composer).contentPadding, 0.0f, 2
                    )
                    val titleStyle = M_2.a(
                        AppTheme.typography(composer).titleStyle,
                        ComposeUtils.colorStyle(AppTheme.colors(composer).primary())
                    )
                    TextViews.Text(
                        TextRes(2131886526), titleModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, titleStyle,
                        arrayOf<Any>(), composer, 0, 2036
                    )
                    val messageModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).messageTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimens(composer).contentPadding, 0.0f, 2
                    )
                    val messageStyle = AppTheme.typography(composer).bodyStyle
                    TextViews.Text(
                        TextRes(2131886525), messageModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, messageStyle,
                        arrayOf<Any>(), composer, 0, 2036
                    )
                    // The row modifier is built in order: vertical rowPadding, then a8.j.q with
                    // rowShape, then the clickable wrapper, then contentPadding and rowPadding
                    // through c_2.h.
                    val clippedRow = a8.j.q(
                        androidx.compose.foundation.layout.c_2.i(base, 0.0f, AppTheme.dimens(composer).rowPadding, 1),
                        AppTheme.shapes(composer).rowShape
                    )

                    // Remembered click action that toggles the checkbox state
                    impl.U(5004770)
                    var toggle = impl.I()
                    if (toggle == empty) {
                        // Built over the same checked object that CheckMark and PrimaryButton
                        // read, with 2 as its second argument; a new one is made only when the
                        // slot holds k.a.
                        toggle = StateAction(checked, 2)
                        impl.f0(toggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onToggle = toggle as () -> Unit
                    impl.p(false)

                    // onToggle goes to the clickable wrapper of the whole row, so a click on the
                    // label runs the same action as one on the check mark.
                    val clickableRow = androidx.compose.foundation.a_2.e(clippedRow, false, null, onToggle, 7)
                    val rowVertical = AppTheme.dimens(composer).rowPadding
                    val rowModifier = androidx.compose.foundation.layout.c_2.h(
                        clickableRow, AppTheme.dimens(composer).contentPadding, rowVertical
                    )
                    val verticalAlignment = j0.c_2.w
                    // The row repeats the column's setup sequence: Y(), then l or i0 by O, then
                    // policy, locals, conditional key and modifier through the same setters.
                    val rowPolicy = a0_2.a(j.a, verticalAlignment, composer, 48)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = j0.a_2.c(composer, rowModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    X.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    X.b_2.A(composer, rowLocals, setLocals)
                    if (impl.O || impl.I() != rowKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(rowKey, impl, rowKey, setKey)
                    }
                    X.b_2.A(composer, rowMaterialized, setModifier)
                    // checked.value is cast to Boolean here and again for the primary button, so
                    // the state must only ever hold a Boolean.
                    Controls.CheckMark(null, checked.value as Boolean, null, composer, 0, 5)
                    val labelModifier = androidx.compose.foundation.layout.c_2.i(
                        base, AppTheme.dimens(composer).contentPadding, 0.0f, 2
                    )
                    val labelStyle = AppTheme.typography(composer).labelStyle
                    TextViews.Text(
                        TextRes(2131886524), labelModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, labelStyle,
                        arrayOf<Any>(), composer, 0, 2036
                    )
                    // This p(true) matches the row's Y(), and the buttons below follow it; the
                    // final p(true) matches the column's Y().
                    impl.p(true)

                    // checked.value is read afresh on each draw, and this button's top padding is
                    // contentPadding, unlike the other branch.
                    Controls.PrimaryButton(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).contentPadding, 0.0f, 0.0f, 13
                        ),
                        TextRes(2131886523), null, 0L, 0.0f, checked.value as Boolean, onPrimaryClick, composer, 0, 186
                    )
                    // Secondary button modifier: buttonTopPadding above, full width via
                    // c(fillWidth), then sized to buttonSize.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.c_2.j(
                            base, 0.0f, AppTheme.dimens(composer).buttonTopPadding, 0.0f, 0.0f, 13
                        ).c(fillWidth),
                        AppTheme.dimens(composer).buttonSize
                    )
                    val buttonShape = AppTheme.shapes(composer).buttonShape
                    val buttonContent = DialogBoxLambdas.buttonContent
                    TransparentButtons.TransparentButton(
                        buttonModifier, buttonShape, false, this.onSecondaryClick, 0L, false, buttonContent,
                        composer, 1572864, 52
                    )
                    impl.p(true)
                }
            }
            else -> {
                // Same column setup and skip test as mode 0, but without remembered state or a
                // checkbox row.
                o1 as s_2
                val composer = o2 as l_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).y()) {
                    composer.O()
                } else {
                    val alignment = j0.c_2.z
                    val base = o_2.a
                    val columnPolicy = v_2.a(j.b, alignment, composer, 48)
                    val impl = composer as p_2
                    val compoundKey = impl.P
                    val localMap = impl.m()
                    val materialized = j0.a_2.c(composer, base)
                    val nodeFactory = H0.i_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    X.b_2.A(composer, columnPolicy, H0.i_2.e)
                    X.b_2.A(composer, localMap, H0.i_2.d)
                    val setKey = H0.i_2.f
                    if (impl.O || impl.I() != compoundKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(compoundKey, impl, compoundKey, setKey)
                    }
                    X.b_2.A(composer, materialized, H0.i_2.c)
                    CommonViews.Image(t_2.J(2131230952, 0, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val titleModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).titleTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimens(composer).contentPadding, 0.0f, 2
                    )
                    val titleStyle = M_2.a(
                        AppTheme.typography(composer).titleStyle,
                        ComposeUtils.colorStyle(AppTheme.colors(composer).primary())
                    )
                    TextViews.Text(
                        TextRes(2131886530), titleModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, titleStyle,
                        arrayOf<Any>(), composer, 0, 2036
                    )
                    val messageModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).messageTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimens(composer).contentPadding, 0.0f, 2
                    )
                    val messageStyle = AppTheme.typography(composer).bodyStyle
                    TextViews.Text(
                        TextRes(2131886529), messageModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, messageStyle,
                        arrayOf<Any>(), composer, 0, 2036
                    )
                    // Passes literal false where mode 0 passes the checkbox value, and uses
                    // buttonTopPadding as its top padding.
                    Controls.PrimaryButton(
                        androidx.compose.foundation.layout.c_2.j(
                            fillWidth, 0.0f, AppTheme.dimens(composer).buttonTopPadding, 0.0f, 0.0f, 13
                        ),
                        TextRes(2131886528), null, 0L, 0.0f, false, onPrimaryClick, composer, 0, 250
                    )
                    val buttonModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.c_2.j(
                            base, 0.0f, AppTheme.dimens(composer).buttonTopPadding, 0.0f, 0.0f, 13
                        ).c(fillWidth),
                        AppTheme.dimens(composer).buttonSize
                    )
                    val buttonShape = AppTheme.shapes(composer).buttonShape
                    // Uses PromptLambdas.buttonContent where mode 0 uses
                    // DialogBoxLambdas.buttonContent.
                    val buttonContent = PromptLambdas.buttonContent
                    TransparentButtons.TransparentButton(
                        buttonModifier, buttonShape, false, this.onSecondaryClick, 0L, false, buttonContent,
                        composer, 1572864, 52
                    )
                    impl.p(true)
                }
            }
        }
        return Unit
    }
}
