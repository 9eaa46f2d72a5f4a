@file:Suppress("unused", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package X

// Minified names of Compose members that the decompiled files call (they import X.*). Each one
// forwards to the real Compose API (Compose 1.7.6).

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** startReplaceGroup. */
internal inline fun Composer.U(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, endReplaceGroup() for a group. */
internal inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startRestartGroup. */
internal inline fun Composer.W(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
internal inline fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** rememberedValue. */
internal inline fun Composer.I(): Any? = rememberedValue()

/** updateRememberedValue. */
internal inline fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** changed(Any?). */
internal inline fun Composer.g(value: Any?): Boolean = changed(value)

/** changedInstance. */
internal inline fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(Boolean). */
internal inline fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(Float). */
internal inline fun Composer.d(value: Float): Boolean = changed(value)

/** changed(Int). */
internal inline fun Composer.e(value: Int): Boolean = changed(value)

/** skipping. */
internal inline fun Composer.y(): Boolean = skipping

/** skipToGroupEnd. */
internal inline fun Composer.O() = skipToGroupEnd()

/** inserting. */
internal inline val Composer.O: Boolean get() = inserting

/** compoundKeyHash. */
internal inline val Composer.P: Int get() = compoundKeyHash

/** consume. */
internal inline fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap. */
internal inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode. */
internal inline fun Composer.Y() = startReusableNode()

/** createNode. */
internal fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode. */
internal inline fun Composer.i0() = useNode()

/** startDefaults. */
internal inline fun Composer.Q() = startDefaults()

/** defaultsInvalid. */
internal inline fun Composer.x(): Boolean = defaultsInvalid

/** endDefaults. */
internal inline fun Composer.q() = endDefaults()

/**
 * shouldExecute(parametersChanged, flags) of newer runtimes; the minified call passes the flags
 * first. Without pausable composition it is `parametersChanged || !skipping`, which is what
 * runtime 1.7 generates inline.
 */
internal inline fun Composer.L(flags: Int, parametersChanged: Boolean): Boolean =
    parametersChanged || !skipping

/** updateScope: `r()?.d = block` registers the restart lambda of the group. */
internal var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** Function3.invoke, as ComposableLambda and the minified Function3 call it. */
internal inline fun <A, B, C, R> Function3<A, B, C, R>.f(a: A, b: B, c: C): R = invoke(a, b, c)

/** Function4.invoke, as the minified Function4 calls it. */
internal inline fun <A, B, C, D, R> Function4<A, B, C, D, R>.j(a: A, b: B, c: C, d: D): R = invoke(a, b, c, d)

/** Modifier.then. */
internal inline fun Modifier.c(other: Modifier): Modifier = then(other)

/** BoxScope.align. */
internal inline fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier =
    with(this) { modifier.align(alignment) }

/** TextStyle.merge(other), called on the minified TextStyle name. */
internal inline fun TextStyle.Companion.a(style: TextStyle, other: TextStyle?): TextStyle = style.merge(other)

/** TextFieldValue.annotatedString. */
internal inline val TextFieldValue.a_3: AnnotatedString get() = annotatedString

/** AnnotatedString.text. */
internal inline val AnnotatedString.b: String get() = text

/**
 * TextFieldValue.copy(text, selection, composition) with a `$default` mask: bit 1 keeps the
 * selection, bit 2 keeps the composition.
 */
internal fun TextFieldValue.Companion.b(value: TextFieldValue, text: String, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        text = text,
        selection = if ((mask and 2) != 0) value.selection else TextRange((selection ushr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()),
        composition = if ((mask and 4) != 0) value.composition else null,
    )

/** LazyListState.scrollToItem(index). */
internal suspend fun LazyListState.Companion.j(state: LazyListState, index: Int) = state.scrollToItem(index)

/** LazyListState.animateScrollToItem(index). */
internal suspend fun LazyListState.f(index: Int) = animateScrollToItem(index)

/** SoftwareKeyboardController.hide. */
internal inline fun SoftwareKeyboardController.a() = hide()
internal inline fun SoftwareKeyboardController.b() = show()

/** MutableInteractionSource.emit. */
internal suspend inline fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** PressGestureScope.tryAwaitRelease. */
internal suspend inline fun PressGestureScope.h(): Boolean = tryAwaitRelease()

/**
 * The minified Constraints value. The packed value is internal to Compose, so the constraints
 * stand for themselves and [C] measures with them.
 */
internal inline val Constraints.a: Constraints get() = this

/** Measurable.measure. */
internal inline fun Measurable.C(constraints: Constraints): Placeable = measure(constraints)

/** Placeable.width. */
internal inline val Placeable.a: Int get() = width

/** Placeable.height. */
internal inline val Placeable.b: Int get() = height

/** Density.toPx(dp), with the dp value as a Float. */
internal inline fun Density.a0(dp: Float): Float = Dp(dp).toPx()

/** Dp.value. */
internal inline val Dp.a: Float get() = value

/** DrawerState.isOpen. */
internal inline fun DrawerState.c(): Boolean = isOpen

/** Color.copy(alpha), on packed Color values. */
internal fun Color.Companion.b(color: Long, alpha: Float): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()
