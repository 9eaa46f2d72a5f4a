/*
 * A three-argument composable callback whose second argument is the composer and whose third is
 * the changed flags; kind picks what it draws from the four untyped slots. Kind 0 draws a dialog
 * body: a themed title and message, then two buttons. The primary button's click runs a
 * ContextActionLambda with the context and onDismiss, and the transparent button calls onDismiss
 * directly. Any other kind draws a clickable row with the logo icon and the dev_warning_info text,
 * whose click runs a MenuItemClickAction. Both branches keep their click handler in the composer
 * and rebuild it only when an input reports a change or none is stored.
 */
package app.ui.dialog
import X.*

import Q7.n_2

import S0.M_2

import X.Y_2
import X.l_2
import X.p_2

import android.content.Context

import app.actions.ContextActionLambda
import app.menu.DropdownEntry
import app.ui.buttons.TransparentButtons
import app.ui.components.ComposeUtils
import app.ui.menu.MenuItemClickAction
import app.ui.text.StringResource
import app.ui.theme.AppColors
import app.ui.theme.AppDimensions
import app.ui.theme.AppTheme
import app.ui.theme.AppTypography
import app.ui.theme.ColorsLocal
import app.ui.theme.DimensionsLocal
import app.ui.theme.MotionLocal
import app.ui.widgets.Widgets

import d1.k

/**
 * Slots hold title, message, Context and onDismiss for kind 0, and onSelect, the DropdownEntry,
 * the expanded state and the selected state for every other kind; a wrong type throws
 * ClassCastException on cast.
 */
class DialogLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : n_2 {
    override fun invoke(
        topAppBar: Any?,
        item: Any?,
        cursorState: Any?
    ): Any? {
        // Only 0 is matched; 1 and every other value draw the menu row.
        when (kind) {
            0 -> {
                val composerState = item as l_2
                val changed = (cursorState as Number).toInt()
                // Mask 0x11 must give exactly 16 for a skip: flags 16 skip when y() is true, while
                // flags 17 or 0 always draw.
                if ((changed and 0x11) == 16 && (composerState as p_2).y()) {
                    (composerState as p_2).O()
                } else {
                    val horizontalAlignment = j0.c_2.z
                    val modifierCompanion = j0.o_2.a
                    // One node holds the title, message and both buttons, aligned by j0.c_2.z, and
                    // it stays open until p(true) at the end of the branch.
                    val measurePolicy = D.v_2.a(D.j.b, horizontalAlignment, composerState, 48)
                    val composerImpl = composerState as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.c(composerState, modifierCompanion)
                    val constructor = H0.i_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    X.b_2.A(composerState, measurePolicy, H0.i_2.e)
                    X.b_2.A(composerState, localMap, H0.i_2.d)
                    val setCompositeKeyHash = H0.i_2.f
                    // The key hash is written only when O is true or I() differs from
                    // compositeKeyHash; otherwise the stored hash stays.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        org.koin.androidx.fragment.dsl.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.A(composerState, materialized, H0.i_2.c)
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    // The title is full width and gets titleTopPadding through c_2.j and
                    // contentPadding through c_2.i.
                    val titleModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillMaxWidth, 0.0f, AppTheme.dimensions(composerState).titleTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimensions(composerState).contentPadding,
                        0.0f,
                        2
                    )
                    // The title style combines the theme title typography with titleColor via
                    // M_2.a; the message below keeps the plain body style.
                    val titleStyle = M_2.a(
                        AppTheme.typography(composerState).title,
                        qc.f_2.d(AppTheme.colors(composerState).titleColor())
                    )
                    // Title and message share every localizedText setting except resource,
                    // modifier and style, and both pass an empty argument array.
                    ComposeUtils.localizedText(
                        first as StringResource, titleModifier, 0L, k(3), 0, false, 0, 0, null, null,
                        titleStyle, arrayOf<Any>(), composerState, 0, 2036
                    )
                    // Same padding pattern as the title, with messageTopPadding in place of
                    // titleTopPadding.
                    val messageModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            fillMaxWidth, 0.0f, AppTheme.dimensions(composerState).messageTopPadding, 0.0f, 0.0f, 13
                        ),
                        AppTheme.dimensions(composerState).contentPadding,
                        0.0f,
                        2
                    )
                    val messageStyle = AppTheme.typography(composerState).body
                    ComposeUtils.localizedText(
                        second as StringResource, messageModifier, 0L, k(3), 0, false, 0, 0, null, null,
                        messageStyle, arrayOf<Any>(), composerState, 0, 2036
                    )
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                        fillMaxWidth, 0.0f, AppTheme.dimensions(composerState).buttonTopPadding, 0.0f, 0.0f, 13
                    )
                    // The primary label is a fixed resource id; the group opened by U(-1633490746)
                    // holds the cached click handler and closes at p(false).
                    val buttonText = StringResource(2131886114)
                    composerImpl.U(-1633490746)
                    val context = third as Context
                    val contextChanged = composerImpl.i(context)
                    val onDismiss = fourth as Function0<*>
                    // The handler is rebuilt when i(context) or g(onDismiss) is true or nothing is
                    // stored yet (X.k.a); the Boolean or does not short-circuit, so both checks
                    // run on every pass.
                    val invalid = contextChanged or composerImpl.g(onDismiss)
                    var cachedOnClick = composerImpl.I()
                    if (invalid || cachedOnClick == X.k.a) {
                        cachedOnClick = ContextActionLambda(12, context, onDismiss)
                        composerImpl.f0(cachedOnClick)
                    }
                    val onClick = cachedOnClick as Function0<*>
                    composerImpl.p(false)
                    Widgets.primaryButton(buttonModifier, buttonText, null, 0L, 0.0f, false, onClick, composerState, 0, 250)
                    // The transparent button gets buttonTopPadding, full width, buttonHeight and
                    // the theme button shape, and draws SecondaryButtonContent. It calls onDismiss
                    // directly rather than through the cached handler.
                    TransparentButtons.transparentButton(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.c_2.j(
                                modifierCompanion, 0.0f, AppTheme.dimensions(composerState).buttonTopPadding, 0.0f, 0.0f, 13
                            ).c(fillMaxWidth),
                            AppTheme.dimensions(composerState).buttonHeight
                        ),
                        AppTheme.shapes(composerState).button,
                        false,
                        onDismiss,
                        0L,
                        false,
                        SecondaryButtonContent,
                        composerState,
                        1572864,
                        52
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                val composerState = item as l_2
                val changed = (cursorState as Number).toInt()
                // Same skip rule as kind 0.
                if ((changed and 0x11) == 16 && (composerState as p_2).y()) {
                    (composerState as p_2).O()
                } else {
                    val modifierCompanion = j0.o_2.a
                    val composerImpl = composerState as p_2
                    // The row's handler is cached under U(-1224400529) and rebuilt when g or i
                    // reports a change for onSelect, entry, expandedState or selectedState, or
                    // when nothing is stored yet.
                    composerImpl.U(-1224400529)
                    val onSelect = first as Function2<*, *, *>
                    val selectChanged = composerImpl.g(onSelect)
                    val entry = second as DropdownEntry
                    val entryChanged = selectChanged or composerImpl.i(entry)
                    val expandedState = third as Y_2<Any?>
                    val expandedChanged = entryChanged or composerImpl.g(expandedState)
                    val selectedState = fourth as Y_2<Any?>
                    val invalid = expandedChanged or composerImpl.g(selectedState)
                    var cachedOnClick = composerImpl.I()
                    if (invalid || cachedOnClick == X.k.a) {
                        // MenuItemClickAction takes selectedState before expandedState, the
                        // reverse of the slot order, so keep that order when changing either.
                        cachedOnClick = MenuItemClickAction(onSelect, entry, selectedState, expandedState)
                        composerImpl.f0(cachedOnClick)
                    }
                    val onClick = cachedOnClick as Function0<*>
                    composerImpl.p(false)
                    // The click covers the whole row, whose node aligns its children by j0.c_2.w
                    // and holds the icon and then the text.
                    val clickable = androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onClick, 7)
                    val verticalAlignment = j0.c_2.w
                    val measurePolicy = D.a0_2.a(D.j.a, verticalAlignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.c(composerImpl, clickable)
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
                    val dimensionsLocal = DimensionsLocal.dimensions
                    // The icon is padded by iconPadding through c_2.i, sized 24 by d_2.i and
                    // tinted with iconTint.
                    val iconModifier = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.c_2.i(
                            modifierCompanion,
                            (composerImpl.k(dimensionsLocal) as AppDimensions).iconPadding,
                            0.0f,
                            2
                        ),
                        24
                    )
                    // The icon image is the logo drawable, loaded through X2.t_2.J.
                    U.v_2.a(
                        X2.t_2.J(R.drawable.logo, 0, composerImpl),
                        iconModifier,
                        (composerImpl.k(ColorsLocal.colors) as AppColors).iconTint(),
                        composerImpl,
                        48
                    )
                    // The text carries two end paddings stacked in sequence, textEndPadding then
                    // endPadding, plus contentPadding through c_2.i.
                    val textModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.c_2.j(
                                modifierCompanion,
                                0.0f,
                                0.0f,
                                (composerImpl.k(dimensionsLocal) as AppDimensions).textEndPadding,
                                0.0f,
                                11
                            ),
                            0.0f,
                            0.0f,
                            (composerImpl.k(dimensionsLocal) as AppDimensions).endPadding,
                            0.0f,
                            11
                        ),
                        0.0f,
                        (composerImpl.k(dimensionsLocal) as AppDimensions).contentPadding,
                        1
                    )
                    // Unlike the dialog texts, the row text passes null where they pass k(3), and
                    // its style is the menuItem entry of the MotionLocal typography.
                    val textStyle = (composerImpl.k(MotionLocal.typography) as AppTypography).menuItem
                    ComposeUtils.localizedText(
                        StringResource(R.string.dev_warning_info),
                        textModifier,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        arrayOf<Any>(),
                        composerImpl,
                        0,
                        2044
                    )
                    // p(true) closes the row node after the text.
                    composerImpl.p(true)
                }
            }
        }
        return Unit
    }
}
