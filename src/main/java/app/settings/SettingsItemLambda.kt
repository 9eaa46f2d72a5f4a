/*
 * Draws one list entry, picked by switchIndex, from a four-argument call made with a scope, an
 * index, a composer and a flags word. Indexes 0 to 3 cast items to a list, take the entry at index
 * and draw it with onAction as its callback. Those four cases draw, in order, the settings items
 * held by a NoSearchHistory entry, a language row, a grid cell and a feed entry. Any other
 * switchIndex treats the four arguments as bounds and requests autofill instead. Every branch
 * returns Unit.
 */
package app.settings
import X.*

import android.view.autofill.AutofillManager
import androidx.compose.ui.Modifier as FillElement
import app.feed.FeedEntry
import app.grid.GridEntry
import app.lang.LangClickLambda
import app.lang.LangItem
import app.lang.LangOption
import kotlin.jvm.internal.Lambda

class SettingsItemLambda(val switchIndex: Int, val items: Any, val onAction: Any) : Lambda<Any?>(4), Q7.o_2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val itemScope = scope as F.d_2
                val i = (index as Number).toInt()
                val composerImpl = composer as X.p_2
                val changedFlags = (changed as Number).toInt()
                // Flags: mask 6 holds 4 or 2 from composerImpl.g(scope) and mask 0x30 holds 32 or
                // 16 from composerImpl.e(i). Each field is set only when the caller left it zero,
                // so changed 0 with both checks false gives 18.
                var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(itemScope)) 4 else 2) or changedFlags else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.e(i)) 32 else 16
                }
                // The second argument is false only when the 0x93 bits equal 146 (2, 16 and 128
                // set, bit 0 clear), for example caller flags 0x80 with both checks false. When L
                // returns false, O runs instead of the body.
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // The nullable cast throws ClassCastException for any other type, so the throw
                    // below is reached only for a null entry.
                    val mTab = (items as D7.e_2<*>).get(i) as SearchHistoryDialogActions.NoSearchHistory?
                    composerImpl.U(-188812759)
                    if (mTab !is SearchHistoryDialogActions.NoSearchHistory) {
                        composerImpl.U(271003930)
                        composerImpl.p(false)
                        throw C7.p_2(0)
                    }
                    composerImpl.U(271005517)
                    SettingsItemList(mTab.sfLogicalX, onAction as Function1<*, *>, composerImpl, 0)
                    composerImpl.p(false)
                    // These two closes match the -188812759 and 271005517 groups opened above.
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            1 -> {
                val i = (index as Number).toInt()
                val composerImpl = composer as X.p_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(scope as F.d_2)) 4 else 2) or changedFlags else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.e(i)) 32 else 16
                }
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val option = (items as ArrayList<*>).get(i) as LangOption
                    composerImpl.U(2061516407)
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                    composerImpl.U(-1633490746)
                    val onClick = onAction as Function1<*, *>
                    // The click lambda is rebuilt when composerImpl.g(onClick) is true or the
                    // index field asks for it. If (dirty and 0x30) is 32 it is always rebuilt. A
                    // field of exactly 16 gives 32 after xor, so only onClick decides. A field of
                    // 0x50 gives 0x60 and defers to composerImpl.e(i).
                    val invalid = composerImpl.g(onClick) or
                        (((((dirty and 0x70) xor 0x30) > 32) && composerImpl.e(i)) || (dirty and 0x30) == 32)
                    var remembered = composerImpl.I()
                    // A stored value identical to X.k.a also triggers a fresh LangClickLambda
                    // bound to this index, which f0 then stores.
                    if (invalid || remembered === X.k.a) {
                        remembered = LangClickLambda(onClick, i)
                        composerImpl.f0(remembered)
                    }
                    val onOptionClick = remembered as Function0<*>
                    composerImpl.p(false)
                    LangItem(androidx.compose.foundation.a_2.e(fillModifier, false, null, onOptionClick, 7), option, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            2 -> {
                val gridScope = scope as H.f_2
                val i = (index as Number).toInt()
                val composerImpl = composer as X.p_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(gridScope)) 4 else 2) or changedFlags else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.e(i)) 32 else 16
                }
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = (items as List<*>).get(i) as GridEntry
                    composerImpl.U(-1630476127)
                    (onAction as f0.b_2).d(i, entry.title, entry.value, composerImpl, ((dirty and 0x7e) shr 3) and 0xe)
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            3 -> {
                val itemScope = scope as F.d_2
                val i = (index as Number).toInt()
                val composerImpl = composer as X.p_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) (if (composerImpl.g(itemScope)) 4 else 2) or changedFlags else changedFlags
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.e(i)) 32 else 16
                }
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = (items as List<*>).get(i) as FeedEntry
                    composerImpl.U(-692547329)
                    Za.e_2.e(F.LazyScopes.a(itemScope, androidx.compose.foundation.layout.d_2.c), entry, onAction as Function2<*, *, *>, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            else -> {
                val left = (scope as Number).toInt()
                val top = (index as Number).toInt()
                val right = (composer as Number).toInt()
                val bottom = (changed as Number).toInt()
                val autofillRequest = items as k0.b_2
                // The Rect in autofillRequest.f is overwritten in place with the bounds. It is
                // then passed as the absolute bounds of the virtual view whose id is onAction's b
                // field.
                autofillRequest.f.set(left, top, right, bottom)
                val autofillId = (onAction as H0.H_2).b
                (autofillRequest.a.a as AutofillManager).requestAutofill(autofillRequest.c, autofillId, autofillRequest.f)
            }
        }
        return Unit
    }
}
