/*
 * A two-argument callback whose kind, set by the constructor, picks how the four untyped slots are
 * read. Kinds 0 and 2 take a composer and changed flags. Kind 0 draws a dialog whose content is a
 * DialogLambda made from the slots. Kind 2 draws the top bar and MainContent, plus an overlay
 * while the drawer state's c() is true. Kind 1 reports an Id and index, then starts a
 * DelayedLastIndexUpdater. Any other kind hides a sheet, then reports a selection.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.dialog
import X.*

import F.D_2

import U.B0_2
import U.t_2

import X.Y_2
import X.l_2
import X.p_2

import android.content.Context

import app.chat.attach.InfoBase
import app.ui.components.ComposeUtils
import app.ui.home.MainContent
import app.ui.text.StringResource
import app.ui.theme.AppDimensions
import app.ui.theme.DimensionsLocal
import app.ui.widgets.Widgets

import app.actions2.DelayedLastIndexUpdater
import app.actions2.Id

import app.di6.E_2

class DialogActionHandler : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0, 1 and 2 have their own branches in invoke; any other value, including the 3 that
     * the sheet constructor sets, takes the sheet branch.
     */
    val kind: Int
    /**
     * The slots are untyped and each branch casts them, so a slot holding a different type from
     * the one its branch expects throws ClassCastException when that branch runs.
     */
    val first: Any?
    val second: Any?
    val fourth: Any?
    val third: Any?

    constructor(drawerState: t_2, onClose: Function0<*>, searchState: Y_2<Any?>, onAction: Function0<*>) {
        // Drawer form for kind 2: its branch reads the drawer state from first, the search state
        // from second, onAction from third and onClose from fourth.
        kind = 2
        first = drawerState
        fourth = onClose
        second = searchState
        third = onAction
    }

    constructor(sheetState: B0_2, scope: E_2, onHidden: Function0<*>, onSelect: Function2<*, *, *>) {
        // Sheet form: the sheet branch reads the sheet state from first, the scope from second,
        // onSelect from third and onHidden from fourth.
        kind = 3
        first = sheetState
        second = scope
        fourth = onHidden
        third = onSelect
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // General form, storing the slots as given; kind 0 expects title, message, Context and
        // onDismiss, and kind 1 expects a two-argument callback, a scope, listState and
        // lastIndexState.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(
        id: Any?,
        fullTree: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = id as l_2
                // When the low two bits of the flags equal 2 and y() returns true, only O() is
                // called; e.g. flags 6 give 6 and 3 = 2, while flags 7 give 3, which always draws.
                if (((fullTree as Number).toInt() and 3) == 2 && (composer as p_2).y()) {
                    (composer as p_2).O()
                } else {
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    val title = first as StringResource
                    val message = second as StringResource
                    val context = third as Context
                    val onDismiss = fourth as Function0<*>
                    // The dialog content is a kind 0 DialogLambda holding title, message, context
                    // and onDismiss, so its text and buttons are defined there.
                    X2.t_2.b(
                        fillMaxWidth,
                        0.0f,
                        null,
                        f0.g_2.d(-504354459, DialogLambda(title, message, context, onDismiss, 0), composer),
                        composer,
                        3078,
                        6
                    )
                }
            }
            1 -> {
                // A new Id built from the unwrapped value goes with the index to the first
                // callback; only after that returns is the DelayedLastIndexUpdater passed to G_2.y
                // with the scope from second.
                val value = (id as Id).value
                val index = (fullTree as Number).toInt()
                (first as Function2<Any?, Any?, Any?>).invoke(Id(value), index)
                val lastIndexState = fourth as Y_2<Any?>
                val listState = third as D_2
                val updater = DelayedLastIndexUpdater(listState, null, lastIndexState)
                app.di6.G_2.y(second as E_2, null, null, updater, 3)
            }
            2 -> {
                val composer = id as l_2
                if (((fullTree as Number).toInt() and 3) == 2 && (composer as p_2).y()) {
                    (composer as p_2).O()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val modifier = D.c_2.i(fillMaxSize)
                    val measurePolicy = D.v_2.a(D.j.b, j0.c_2.y, composer, 0)
                    val composerImpl = composer as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.c(composer, modifier)
                    val constructor = H0.i_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    X.b_2.A(composer, measurePolicy, H0.i_2.e)
                    X.b_2.A(composer, localMap, H0.i_2.d)
                    val setCompositeKeyHash = H0.i_2.f
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        org.koin.androidx.fragment.dsl.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.A(composer, materialized, H0.i_2.c)
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    val dimensionsLocal = DimensionsLocal.dimensions
                    Widgets.topBar(
                        androidx.compose.foundation.layout.c_2.i(
                            fillMaxWidth,
                            (composerImpl.k(dimensionsLocal) as AppDimensions).contentPadding,
                            0.0f,
                            2
                        ),
                        null,
                        second as Y_2<Any?>,
                        false,
                        0,
                        fourth as Function0<*>,
                        third as Function0<*>,
                        composer,
                        3072,
                        18
                    )
                    MainContent.draw(composer, 0)
                    composerImpl.p(true)
                    // While the drawer is open, a full-size clickable layer closes it.
                    if ((first as t_2).c()) {
                        composerImpl.U(1849434622)
                        // The interaction source is kept between passes: the value from I() is
                        // reused, and a new one is made only when it equals X.k.a; p(false) closes
                        // the group that U opened.
                        val cachedSource = composerImpl.I()
                        val interactionSource = (if (cachedSource == X.k.a) {
                            org.koin.androidx.fragment.dsl.a_2.g(composerImpl)
                        } else {
                            cachedSource
                        }) as B.j
                        composerImpl.p(false)
                        // Clicking the overlay calls the same onClose that the top bar receives,
                        // so both routes run one callback.
                        D.o_2.a(
                            androidx.compose.foundation.a_2.d(fillMaxSize, interactionSource, null, false, fourth as Function0<*>, 28),
                            composer,
                            0
                        )
                    }
                }
            }
            else -> {
                // Reached for kind 3 and any unhandled kind: the sheet is hidden through
                // ComposeUtils.hideSheet with onHidden first, and only then does onSelect receive
                // the item and the selected flag.
                val item = id as InfoBase
                val selected = fullTree as Boolean
                val onHidden = fourth as Function0<*>
                ComposeUtils.hideSheet(first as B0_2, second as E_2, onHidden)
                (third as Function2<Any?, Any?, Any?>).invoke(item, selected)
            }
        }
        return Unit
    }

    companion object
}
