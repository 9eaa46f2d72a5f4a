/*
 * Provides an abstract node-tree visitor whose visit overloads all descend into children, plus a
 * companion of static helpers used directly by other code. The Compose functions share one
 * pattern: each folds per-parameter change bits into a dirty mask. Each skips its body when the
 * masked bits equal the low value of every slot and composerImpl.y() holds. Each then registers a
 * lambda that calls the same function again with bit 0 of changed set. ModelList sends each item
 * to one of four row functions, all built on ModelRow, and the other helpers cover packed Long
 * ranges, link scanning, date-time parser building, reflection, HTTP result mapping, image
 * decoding and transforms, composition loading with a shared task map, Firebase auth task chains
 * and activity commands.
 */
package app.ui.render
import X.*

import A3.H
import A3.I
import A3.b
import A3.c
import A3.getMetadata
import F3.a
import F3.b
import F3.c
import F3.d
import L9.g
import N3.a
import N3.b
import N3.c
import N3.d
import O3.a
import O3.b
import O3.c
import P0.a
import P0.b
import P0.c
import P0.d
import P0.g
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.TypedValue
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import command.Finish
import command.MoveToBack
import command.OpenAppSettings
import command.OpenCustomTab
import app.links.OpenUrl
import command.ShareText
import command.UnsupportedCommand
import components.ThemedImage
import f1.a
import f1.b
import f1.c
import f1.d
import java.lang.annotation.Annotation
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.H_2
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.ModelType
import modelrow.ModelRowContent
import modelui.HeaderModelUi
import modelui.ModelUi
import modelui.OptionModelUi
import modelui.SectionModelUi
import org.cyridex.aisearch.models.conversation.ModelName
import org.json.JSONException
import org.json.JSONObject
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import theme.endPadding
import theme.startPadding
import x3.a

/**
 * Subclasses supply setInteractive, setBusy and fetchRecaptchaToken; getTaskWithRecaptcha calls
 * fetchRecaptchaToken(null) whenever the email-provider branch does not apply, so the subclass's
 * token task starts that chain.
 */
abstract class BaseRenderer : Xc.A_2 {
    /**
     * Each of these 22 overloads only forwards to visitChildren, so a subclass overrides just the
     * node kinds it handles while the walk still reaches the children of all the others; an
     * override that also wants its node's children visited must call visitChildren itself.
     */
    override fun visit(node: Xc.u_2) = visitChildren(node)
    override fun visit(node: Xc.w_2) = visitChildren(node)
    override fun visit(node: Xc.f_2) = visitChildren(node)
    override fun visit(node: Xc.j) = visitChildren(node)
    override fun visit(node: Xc.v_2) = visitChildren(node)
    override fun visit(node: Xc.h_2) = visitChildren(node)
    override fun visit(node: Xc.g_2) = visitChildren(node)
    override fun visit(node: Xc.o_2) = visitChildren(node)
    override fun visit(node: Xc.i_2) = visitChildren(node)
    override fun visit(node: Xc.k) = visitChildren(node)
    override fun visit(node: Xc.y_2) = visitChildren(node)
    override fun visit(node: Xc.x_2) = visitChildren(node)
    override fun visit(node: Xc.b_2) = visitChildren(node)
    override fun visit(node: Xc.m_2) = visitChildren(node)
    override fun visit(node: Xc.e_2) = visitChildren(node)
    override fun visit(node: Xc.d_2) = visitChildren(node)
    override fun visit(node: Xc.p_2) = visitChildren(node)
    override fun visit(node: Xc.n_2) = visitChildren(node)
    override fun visit(node: Xc.z_2) = visitChildren(node)
    override fun visit(node: Xc.q_2) = visitChildren(node)
    override fun visit(node: Xc.c_2) = visitChildren(node)
    override fun visit(node: Xc.l_2) = visitChildren(node)

    abstract fun setInteractive(interactive: Boolean)

    // Visits every child; the next sibling is read first so a child may detach itself.
    fun visitChildren(t: Xc.t_2) {
        var c: Xc.t_2?
        var cur = t.firstChild as Xc.t_2?
        while (cur != null) {
            c = cur.next as Xc.t_2?
            cur.accept(this)
            cur = c
        }
    }

    abstract fun fetchRecaptchaToken(s: String?): Task<String?>

    abstract fun setBusy(b: Boolean)

    fun getTaskWithRecaptcha(
        auth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?,
    ): Task<*> {
        val containsTokenAfterCall = false
        // capacity is created once and given this renderer in its b field before either branch, so
        // both continuation chains below receive the same object.
        val capacity = la.b_2(22, containsTokenAfterCall).apply { b = this@BaseRenderer }
        // auth.j is read under the auth lock and the provider data under user.a_3's lock; a null
        // user, null provider data or a false zzc check all fall through to the token path below.
        val user = synchronized(auth) { auth.j }
        if (user != null) {
            val usesEmailPasswordProvider =
                synchronized(user.a_3) {
                    val providerData = user.c as zzahk?
                    providerData != null && providerData.zzc("EMAIL_PASSWORD_PROVIDER")
                }
            if (usesEmailPasswordProvider) {
                // For an email-password user the chain is user.D(email, false, recaptchaAction),
                // then capacity, then an f3.i_2 continuation holding email, user, recaptchaAction
                // and capacity; each continueWithTask step runs only once the task before it
                // completes.
                val clientId = user.D(email, false, recaptchaAction)
                val continueFn = f3.i_2(email, user, recaptchaAction, capacity)
                return clientId.continueWithTask(capacity).continueWithTask(continueFn)
            }
        }
        // Otherwise the chain starts from the subclass's fetchRecaptchaToken(null), and its s_2
        // continuation has its c, d, b and e fields set to the action, auth, email and capacity
        // before it is attached.
        val task = fetchRecaptchaToken(null)
        val continuation = com.google.firebase.messaging.s_2(5, false)
        continuation.c = recaptchaAction
        continuation.d = auth
        continuation.b = email
        continuation.e = capacity
        return task.continueWithTask(continuation)
    }

    companion object {
        @JvmStatic
        fun listSerializer(elementSerializer: C9.a_2): G9.d_2 = G9.d_2(elementSerializer, 0)

        @JvmStatic
        fun mapSerializer(
            keySerializer: C9.a_2,
            valueSerializer: C9.a_2,
        ): G9.G_2 = G9.G_2(keySerializer, valueSerializer, 1)

        @JvmStatic
        fun PullRefreshContainer(
            modifier: j0.r,
            refreshingState: X.X0_2,
            onRefresh: Function0<*>?,
            content: Q7.n_2,
            composer: X.l_2,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(1896157989)
            // Each parameter owns a three-bit slot in dirty: modifier holds 2 or 4,
            // refreshingState 16 or 32, onRefresh 128 or 256, content 1024 or 2048. A slot already
            // non-zero in changed is kept as passed; otherwise the composer call picks the high or
            // low value. A defaulted onRefresh, bit 4 of default, gets 0x180 without any check.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(refreshingState)) 32 else 16)
            }
            val onRefreshDefault = default and 4
            var refreshAction = onRefresh
            if (onRefreshDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onRefresh)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit of each slot. With changed 0 and every check
            // false, dirty is 2|16|128|1024 = 1170, which matches, so the body is skipped when y()
            // also holds. If content's check is true, its slot holds 2048 instead, the masked
            // value is 146 and the body runs.
            if ((dirty and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.O()
            } else {
                val empty = X.k.a
                if (onRefreshDefault != 0) {
                    composerImpl.U(1849434622)
                    var defaultAction = composerImpl.I()
                    // With onRefresh defaulted, the empty lambda is built only when I() returns
                    // the X.k.a sentinel and is then handed to f0; otherwise the value I() gave is
                    // reused as refreshAction.
                    if (defaultAction === empty) {
                        defaultAction = {}
                        composerImpl.f0(defaultAction)
                    }
                    refreshAction = defaultAction as Function0<*>
                    composerImpl.p(false)
                }
                val refreshing = refreshingState.value as Boolean
                composerImpl.U(5004770)
                // The wrapper is rebuilt when the onRefresh slot, mask 0x380, equals exactly 256
                // or when I() gives the sentinel. A defaulted onRefresh carries 0x180, which is
                // not 256, so that path keeps the stored wrapper once it exists.
                val onRefreshChanged = (dirty and 0x380) == 256
                var refreshCallback = composerImpl.I()
                if (onRefreshChanged || refreshCallback === empty) {
                    val action = refreshAction
                    refreshCallback = { action!!.invoke() }
                    composerImpl.f0(refreshCallback)
                }
                val onRefreshState = refreshCallback as Function0<*>
                composerImpl.p(false)
                val threshold = S.a_2.a
                val refreshingOffset = S.a_2.b
                val zero = 0f
                // The trigger distance S.a_2.a must be positive; zero or a negative value throws
                // IllegalArgumentException before any layout or state is created.
                if (threshold.compareTo(zero) <= 0) {
                    throw IllegalArgumentException("The refresh trigger must be greater than zero!")
                }
                var scope = composerImpl.I()
                if (scope === empty) {
                    scope = X.b_2.m(EmptyCoroutineContext, composerImpl)
                    composerImpl.f0(scope)
                }
                val coroutineScope = scope as app.di6.E_2
                val updatedOnRefresh = X.b_2.z(onRefreshState, composerImpl)
                // Both holders get their pixel values through field a from density.a0. S.h_2
                // receives the field values at the time it is built, while the S.i_2 effect
                // receives the holder objects themselves.
                val thresholdPx = kotlin.jvm.internal.D_2()
                val refreshingOffsetPx = kotlin.jvm.internal.D_2()
                val density = composerImpl.k(I0.s0_2.h) as f1.c_2
                thresholdPx.a = density.a0(threshold)
                refreshingOffsetPx.a = density.a0(refreshingOffset)
                val scopeChanged = composerImpl.g(coroutineScope)
                var stateObject = composerImpl.I()
                // The state object is rebuilt only when composerImpl.g reports the scope or I()
                // gives the sentinel. A threshold change alone does not rebuild it, but it does
                // count toward rebuilding the effect below, together with state and refreshing.
                if (scopeChanged || stateObject === empty) {
                    stateObject = S.h_2(coroutineScope, updatedOnRefresh, refreshingOffsetPx.a, thresholdPx.a)
                    composerImpl.f0(stateObject)
                }
                val state = stateObject as S.h_2
                val effectChanged =
                    composerImpl.i(state) or composerImpl.h(refreshing) or composerImpl.d(thresholdPx.a) or
                        composerImpl.d(refreshingOffsetPx.a)
                var effect = composerImpl.I()
                if (effectChanged || effect === empty) {
                    effect = S.i_2(state, refreshing, thresholdPx, refreshingOffsetPx)
                    composerImpl.f0(effect)
                }
                X.b_2.i(effect as Function0<*>, composerImpl)
                // The animation target is the adjusted pull over the threshold, times 120. A ratio
                // of 0.5 gives 60.
                val indicatorScale = w.h_2.a(state.adjustedDistancePulled() / state.threshold() * 120, null, composerImpl, 3072, 22)
                // onPull and onRelease are bound to state's own onPull and onRelease methods;
                // S.e_2 combines them and the nested-scroll call attaches them to the caller's
                // modifier, which becomes the outer box's modifier.
                val onPull = Ab.n_2(1, state, S.h_2::class.java, "onPull", "onPull\$material_release(F)F", 0, 13)
                val onRelease =
                    S.c_2(2, state, S.h_2::class.java, "onRelease", "onRelease\$material_release(F)F", 4, 0)
                val nestedScroll =
                    androidx.compose.ui.input.nestedscroll.a_2.a(modifier, S.e_2(onPull, onRelease), null)
                val topStart = j0.c_2.a
                val boxPolicy = D.o_2.d(topStart, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composerImpl, nestedScroll)
                val constructor = H0.i_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = H0.i_2.e
                X.b_2.A(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = H0.i_2.d
                X.b_2.A(composerImpl, localMap, setLocalMap)
                val setKeyHash = H0.i_2.f
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = H0.i_2.c
                X.b_2.A(composerImpl, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // content gets boxScope and a changed value derived from dirty: its slot at bits
                // 10 to 12, shifted right by 6 and masked with 0x70, lands in the second slot, so
                // 2048 becomes 32 and 1024 becomes 16, while the 6 fills the first slot for
                // boxScope.
                content.f(boxScope, composerImpl, 6 or ((dirty shr 6) and 0x70))
                val companion = j0.o_2.a
                // The indicator starts as a 40-unit box aligned with j0.c_2.b in boxScope, passed
                // through S.b_2.a and R8.l_2(state, 1); the steps below add the scale layer,
                // background and shadow on top of it.
                val indicatorModifier =
                    androidx.compose.ui.graphics.a_2.a(
                        androidx.compose.ui.draw.a_2.c(
                            boxScope.a(androidx.compose.foundation.layout.d_2.i(companion, 40f), j0.c_2.b),
                            S.b_2.a,
                        ),
                        R8.l_2(state, 1),
                    )
                val scale = (indicatorScale.value as Number).toFloat()
                // When the animated value is exactly 0f no scale layer is added at all; any other
                // value, such as 120 for a pull equal to the threshold, is passed as the scale
                // argument of graphics.a_2.b.
                val scaled =
                    if (scale != 0f) {
                        androidx.compose.ui.graphics.a_2.b(indicatorModifier, 0f, 0f, 0f, 0f, scale, null, false, 130815)
                    } else {
                        indicatorModifier
                    }
                val colors = LocalAppColors
                val background = (composerImpl.k(colors) as AppColors).surface
                val shapes = LocalAppShapes
                val withBackground =
                    androidx.compose.foundation.a_2.b(scaled, background, (composerImpl.k(shapes) as AppShapes).rounded)
                val shape = (composerImpl.k(shapes) as AppShapes).rounded
                // Elevation is 20 as soon as the adjusted pull is above zero or refreshingState
                // reads true, and 0 otherwise; the shadow uses the same rounded shape from
                // LocalAppShapes as the background behind it.
                val elevation = if (state.adjustedDistancePulled() / state.threshold() > 0f || (refreshingState.value as Boolean)) 20f else zero
                val withShadow = Z8.h_2.U(withBackground, elevation, shape, 28)
                val innerPolicy = D.o_2.d(topStart, false)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.m()
                val innerModifier = j0.a_2.c(composerImpl, withShadow)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                X.b_2.A(composerImpl, innerPolicy, setMeasurePolicy)
                X.b_2.A(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.I() != innerKeyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                X.b_2.A(composerImpl, innerModifier, setModifier)
                // Inside the inner box a 32-unit child aligned with j0.c_2.e is passed to g0_2.f
                // with the accent color from LocalAppColors.
                androidx.datastore.preferences.protobuf.g0_2.f(
                    boxScope.a(androidx.compose.foundation.layout.d_2.i(companion, 32f), j0.c_2.e),
                    (composerImpl.k(colors) as AppColors).accent,
                    composerImpl,
                    0,
                    0,
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            // Restarts this composable with the same arguments on recomposition.
            composerImpl.r()?.d = { c: X.l_2, _: Int ->
                PullRefreshContainer(modifier, refreshingState, refreshAction, content, c, changed or 1, default)
            }
        }

        @JvmStatic
        fun ModelRow(
            modifier: j0.r,
            showDivider: Boolean,
            showTrailingIcon: Boolean,
            content: f0.b_2,
            composer: X.l_2,
            changed: Int,
            default: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(1655800214)
            // Unlike the other composables here, modifier's slot is always decided by
            // composerImpl.g and ORed onto changed, whatever changed already holds in that slot.
            var dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            val dividerDefault = default and 2
            if (dividerDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(showDivider)) 32 else 16)
            }
            val trailingIconDefault = default and 4
            if (trailingIconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(showTrailingIcon)) 256 else 128)
            }
            var divider = showDivider
            var trailingIcon = showTrailingIcon
            // Same 0x493 mask as the refresh container. HeaderModelRow passes 0xdb0, which fills
            // the divider, trailing-icon and content slots with 0x30, 0x180 and 0xc00, each
            // containing its slot's low bit, so a skip then depends only on the modifier slot, bit
            // 0 and y().
            if ((dirty and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.O()
            } else {
                // Defaults are applied after the skip test, and a default bit forces true whatever
                // was passed: a call with false and default 6 still shows both the divider and the
                // trailing icon.
                if (dividerDefault != 0) {
                    divider = true
                }
                if (trailingIconDefault != 0) {
                    trailingIcon = true
                }
                // The layout is two nested nodes: an outer one measured by columnPolicy over the
                // caller's modifier, and an inner one with rowPolicy over fill that holds content
                // and the optional TrailingIcon; the optional divider from X2.t_2.c is emitted
                // after the inner node's block, as a second child of the outer one.
                val columnPolicy = D.v_2.a(D.j.b, j0.c_2.y, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composerImpl, modifier)
                val constructor = H0.i_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = H0.i_2.e
                X.b_2.A(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = H0.i_2.d
                X.b_2.A(composerImpl, localMap, setLocalMap)
                val setKeyHash = H0.i_2.f
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = H0.i_2.c
                X.b_2.A(composerImpl, materialized, setModifier)
                val fill = androidx.compose.foundation.layout.d_2.a
                val verticalAlignment = j0.c_2.w
                val rowPolicy = D.a0_2.a(D.j.a, verticalAlignment, composerImpl, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowModifier = j0.a_2.c(composerImpl, fill)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                X.b_2.A(composerImpl, rowPolicy, setMeasurePolicy)
                X.b_2.A(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                X.b_2.A(composerImpl, rowModifier, setModifier)
                content.f(D.d0_2.a, composerImpl, 54)
                composerImpl.U(-1139948274)
                if (trailingIcon) {
                    TrailingIcon(null, composerImpl, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                composerImpl.U(1318516814)
                if (divider) {
                    X2.t_2.c(null, 0f, composerImpl, 0, 3)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            // The restart lambda passes the already-resolved divider and trailingIcon together
            // with the original default, so the default bits force them to true again on re-entry
            // and the result does not change.
            composerImpl.r()?.d = { c: X.l_2, _: Int ->
                ModelRow(modifier, divider, trailingIcon, content, c, changed or 1, default)
            }
        }

        // Packs a text range as start in the high and end in the low 32 bits.
        @JvmStatic
        fun packRange(
            type: Int,
            syn: Int,
        ): Long {
            // packRange(2, 7) gives 0x0000000200000007. Masking syn keeps a negative low half from
            // filling the high 32 bits with ones. A negative argument only leads to a call of
            // Y0.a_2.a with the message, and the packing line runs if that call returns.
            if (type < 0 || syn < 0) {
                Y0.a_2.a("start and end cannot be negative. [start: $type, end: $syn]")
            }
            return (syn.toLong() and 0xffffffffL) or (type.toLong() shl 32)
        }

        @JvmStatic
        fun ClickableIcon(
            modifier: j0.r,
            enabledTint: q0.o_2?,
            disabledTint: q0.o_2?,
            iconRes: Int,
            enabled: Boolean,
            onClick: Function0<*>,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-890276278)
            // Only modifier, iconRes and onClick are compared through composer calls. Unless
            // changed already fills them, the two tint slots get their low values 0x10 and 0x80
            // outright and enabled's slot gets 0x6000.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            var dirtyWithIcon =
                (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.e(iconRes)) 2048 else 1024) else dirty) or 0x6000
            if ((0x30000 and changed) == 0) {
                dirtyWithIcon = dirtyWithIcon or (if (composerImpl.i(onClick)) 131072 else 65536)
            }
            val enabledColor: q0.o_2?
            val disabledColor: q0.o_2?
            var isEnabled = enabled
            // Mask 0x12493 keeps bit 0 and the low bit of all six slots. With changed 0 and every
            // check false, dirtyWithIcon is 2|16|128|1024|0x6000|65536 = 91282, and 91282 and
            // 0x12493 is 74898, so the body is skipped when y() holds.
            if ((0x12493 and dirtyWithIcon) == 74898 && composerImpl.y()) {
                composerImpl.O()
                enabledColor = enabledTint
                disabledColor = disabledTint
            } else {
                composerImpl.Q()
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set, as the restart lambda does, and composerImpl.x()
                // is false, the tints are kept as passed, which on restart are the colors resolved
                // before. Otherwise a null tint falls back to AppColors.iconTint, so without
                // explicit tints the enabled and disabled colors are the same.
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.O()
                    dirtyAfterDefaults = dirtyWithIcon and 0x3f0.inv()
                    enabledColor = enabledTint
                    disabledColor = disabledTint
                } else {
                    val colors = LocalAppColors
                    enabledColor = enabledTint ?: q0.o_2((composerImpl.k(colors) as AppColors).iconTint)
                    disabledColor = disabledTint ?: q0.o_2((composerImpl.k(colors) as AppColors).iconTint)
                    dirtyAfterDefaults = dirtyWithIcon and 0x3f0.inv()
                    isEnabled = enabled
                }
                composerImpl.q()
                // Clearing 0x3f0 removes both tint slots. The painter call then gets iconRes's
                // slot moved from bits 10 to 12 into the 0x70 slot, so 2048 becomes 32, plus 6 for
                // the first slot.
                val painter =
                    v0.b_2.c(e6.u0_2.Q(iconRes, ((dirtyAfterDefaults shr 6) and 0x70) or 6, composerImpl), composerImpl)
                val clipped = a8.j.q(modifier, (composerImpl.k(LocalAppShapes) as AppShapes).rounded)
                var colorFilter: q0.j? = null
                val clickable = androidx.compose.foundation.a_2.e(clipped, isEnabled, null, onClick, 6)
                // The filter follows isEnabled, using enabledColor when enabled and disabledColor
                // otherwise; a null color in the chosen branch leaves colorFilter null and the
                // image is drawn without one.
                if (isEnabled) {
                    if (enabledColor != null) {
                        colorFilter = q0.j(5, enabledColor.a)
                    }
                } else if (disabledColor != null) {
                    colorFilter = q0.j(5, disabledColor.a)
                }
                ThemedImage(painter, clickable, null, null, 0f, colorFilter, composerImpl, 56, 56)
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int ->
                ClickableIcon(modifier, enabledColor, disabledColor, iconRes, isEnabled, onClick, c, changed or 1)
            }
        }

        @JvmStatic
        suspend fun loadComposition(
            context: Context,
            spec: Z3.o_2?,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?,
        ): V3.a_2 {
            // The task comes from lottieCompositionResult, so a task already in its map for the
            // same key is shared rather than created again. The coroutine resumes through two Z3.r
            // callbacks registered with b and a, told apart only by their last argument.
            val task = lottieCompositionResult(context, spec, cacheKey)
            val composition =
                suspendCancellableCoroutine<Any?> { continuation ->
                    task.b(Z3.r(continuation as k9.n_2, 0))
                    task.a(Z3.r(continuation, 1))
                } as V3.a_2
            // The two follow-up blocks each run only when composition.d or composition.f is
            // non-empty. They run on Dispatchers.IO one after the other, and the composition is
            // returned only after both withContext calls finish.
            if (!composition.d.isEmpty()) {
                withContext(
                    Dispatchers.IO,
                    Z3.t_2(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            if (!composition.f.isEmpty()) {
                withContext(
                    Dispatchers.IO,
                    Z3.s_2(composition, context, fontAssetsFolder, fontFileExtension, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
            return composition
        }

        // Walks up the node tree to the nearest bring-into-view parent and asks it to show the given bounds.
        @JvmStatic
        suspend fun bringIntoView(
            node: H0.l_2,
            boundsProvider: Function0<*>,
        ) {
            // Returns at once when self.a_3.z_3 is false. The walk starts at the parent of
            // self.a_3 within its own chain and at the layout node from H0.f_2.w(node), and each
            // outer pass moves one layout node up through v().
            val self = node as j0.q_2
            val attached = self.a_3.z_3
            if (!attached) {
                return
            }
            if (!attached) {
                E0.a_2.c("visitAncestors called on an unattached node")
            }
            var current: j0.q_2? = self.a_3.e
            // The layout node is held as the LayoutInfo it is (LayoutNode is internal to the ui library).
            var layoutNode: androidx.compose.ui.layout.LayoutInfo? = H0.f_2.w(node)
            var found: j0.q_2?
            outer@ while (true) {
                // found is reset at the start of every pass, so after the loop it is non-null only
                // when the labelled break met an M0.a_2; running out of layout nodes leaves it
                // null, and the function returns without calling A.
                found = null
                if (layoutNode == null) {
                    break
                }
                // Candidates must carry the 0x80000 bit. A chain whose head lacks it in d is
                // skipped whole, and the walk moves on to the next layout node up.
                // (The pinned ui 1.7 gives no node kind that bit, so there the walk finds none.)
                if (((layoutNode.S.f as j0.q_2).d and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.c and 0x80000) != 0) {
                            found = current
                            var stack: Z.e_2? = null
                            // From a flagged node the search also descends into H0.m_2 delegates
                            // under B. A single flagged child is followed directly through
                            // continue. With two or more, the first one found is moved onto stack
                            // together with every later one, and the next candidate, like the one
                            // after a node without flagged children, comes from H0.f_2.f(stack).
                            while (found != null) {
                                if (found is M0.a_2) {
                                    break@outer
                                }
                                if ((found.c and 0x80000) != 0 && found is H0.m_2) {
                                    var child: j0.q_2? = (found as H0.m_2).B
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x80000) != 0) {
                                            count++
                                            if (count == 1) {
                                                found = child
                                            } else {
                                                if (stack == null) {
                                                    stack = Z.e_2(arrayOfNulls<j0.q_2>(16))
                                                }
                                                if (found != null) {
                                                    stack.b(found)
                                                    found = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = H0.f_2.f(stack)
                            }
                        }
                        current = current.e
                    }
                }
                layoutNode = layoutNode.v()
                val chain = layoutNode?.S
                // The next pass starts its chain scan from chain.e cast to H0.x0_2; a null layout
                // node leaves current null and ends the loop at the top of the next pass.
                current = if (chain != null) chain.e as H0.x0_2 else null
            }
            val parent = found as M0.a_2? ?: return
            val coordinates = H0.f_2.v(node)
            // coordinates are read once from H0.f_2.v(node) and passed to A both directly and
            // inside the A9.j value built from boundsProvider.
            parent.A(coordinates, A9.j(boundsProvider, coordinates))
        }

        @JvmStatic
        fun checkNonNull(
            value: Any?,
            message: String,
        ) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun coerceRange(
            range: Int,
            type: Long,
        ): Long {
            // The high half is read as start and the low half as end, each is clamped into
            // 0..range, and the pair is repacked with packRange. With range 5, start 3 and end 9
            // give (3, 5); start -2 and end 4 give (0, 4).
            val start = (type shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > range) {
                coercedStart = range
            }
            val end = (type and 0xffffffffL).toInt()
            val nonNegativeEnd = if (end >= 0) end else 0
            val coercedEnd = if (nonNegativeEnd <= range) nonNegativeEnd else range
            // When neither value moved, the original Long is returned without repacking, so an
            // in-range value passes through bit for bit.
            if (coercedStart == start && coercedEnd == end) {
                return type
            }
            return packRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun collectSubclasses(
            sealedClass: g8.f_2?,
            result: LinkedHashSet<Any>,
            scope: O8.o_2,
            collectNested: Boolean,
        ) {
            // The descriptors come from X2.t_2.w(scope, O8.f_2.o, 2), and only class descriptors
            // are kept. When G() is true the descriptor is replaced by the classifier looked up by
            // name in scope; a lookup giving neither a g8.f_2 nor an app.inline.V_2 skips that
            // entry.
            for (descriptor in X2.t_2.w(scope, O8.f_2.o, 2) as Collection<g8.l_2>) {
                if (descriptor is g8.f_2) {
                    var classDescriptor: g8.f_2? = descriptor
                    if (descriptor.G()) {
                        val name = descriptor.name
                        val classifier = scope.a(name, o8.c_2.WHEN_GET_ALL_DESCRIPTORS)
                        classDescriptor =
                            when (classifier) {
                                is g8.f_2 -> classifier
                                is app.inline.V_2 -> (classifier as T8.v_2).O0()
                                else -> null
                            }
                    }
                    if (classDescriptor == null) {
                        continue
                    }
                    // A null sealedClass is only noticed once a class descriptor is reached:
                    // H8.d_2.a(27) runs and NullPointerException is thrown. A scope with no class
                    // descriptors returns without error.
                    if (sealedClass == null) {
                        H8.d_2.a(27)
                        throw NullPointerException()
                    }
                    // A class is added at most once per scope: the break stops after its first
                    // supertype that H8.d_2.p matches against sealedClass.a(), and the
                    // LinkedHashSet drops repeats across recursive calls while keeping first-seen
                    // order.
                    for (supertype in classDescriptor.q().j() as Collection<V8.x_2>) {
                        if (H8.d_2.p(supertype, sealedClass.a())) {
                            result.add(classDescriptor)
                            break
                        }
                    }
                    // With collectNested the class's own m0() scope is searched with the same
                    // sealedClass and result whether or not the class matched, so nested classes
                    // at every depth are visited.
                    if (collectNested) {
                        collectSubclasses(sealedClass, result, classDescriptor.m0(), collectNested)
                    }
                }
            }
        }

        /**
         * Same layout as packRange without the negative check: packInts(1080, 1920) puts 1080 in
         * the high 32 bits and 1920 in the low ones, and transformBitmap reads them back with shr
         * 32 and and 0xffffffffL.
         */
        @JvmStatic
        fun packInts(
            high: Int,
            low: Int,
        ): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        @JvmStatic
        @Throws(JSONException::class)
        fun createHttpResponse(
            code: Int,
            body: String?,
        ): C4.a_2 {
            // Ranges are tried in a fixed order, SUCCESS, BAD_REQUEST, PAYLOAD_TOO_LARGE,
            // TOO_MANY_REQUESTS and TIMEOUT, each inclusive at both ends through its a and b
            // bounds; the first range that matches wins, so an overlap resolves to the earlier
            // one.
            val success = C4.d_2.SUCCESS
            val successRange = success.a
            if (code <= successRange.b && successRange.a <= code) {
                return C4.f_2(success, 0)
            }
            val badRequestRange = C4.d_2.BAD_REQUEST.a
            if (code <= badRequestRange.b && badRequestRange.a <= code) {
                // The three error ranges parse body strictly, so a non-JSON body there throws the
                // JSONException declared by @Throws; SUCCESS and TIMEOUT do not read body at all.
                return C4.b_2(JSONObject(body))
            }
            val payloadTooLargeRange = C4.d_2.PAYLOAD_TOO_LARGE.a
            if (code <= payloadTooLargeRange.b && payloadTooLargeRange.a <= code) {
                return C4.e_2(JSONObject(body))
            }
            val tooManyRequestsRange = C4.d_2.TOO_MANY_REQUESTS.a
            if (code <= tooManyRequestsRange.b && tooManyRequestsRange.a <= code) {
                return C4.h_2(JSONObject(body))
            }
            val timeout = C4.d_2.TIMEOUT
            val timeoutRange = timeout.a
            if (code <= timeoutRange.b && timeoutRange.a <= code) {
                return C4.g_2(timeout, 0)
            }
            // Any other code gives C4.c_2 with an object that is empty for a null or empty body,
            // the parsed body when it is JSON, or {"error": body} when parsing fails, so malformed
            // text on this path does not throw.
            var json = JSONObject()
            if (body != null && body.length != 0) {
                try {
                    json = JSONObject(body)
                } catch (e: Exception) {
                    json.put("error", body)
                }
            }
            return C4.c_2(json)
        }

        @JvmStatic
        fun expandedCapacity(
            oldCapacity: Int,
            minCapacity: Int,
        ): Int {
            // The message treats a negative minCapacity as a size beyond Int.MAX_VALUE, which is
            // rejected with an AssertionError before any growth is computed.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Growth is about 1.5x plus one, so 10 becomes 16. If that is still short, the
            // smallest power of two at or above minCapacity is used: old 10 with min 40 gives 64,
            // and with min 32 gives 32.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // A negative result is replaced by Int.MAX_VALUE. With old 10 and min 2,000,000,000,
            // highestOneBit gives 1,073,741,824 and the shift makes it negative, so the result is
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun Annotation.toAnnotationClass(): X7.d_2 = annotationType().toKotlinClass()

        /**
         * k(extension) is called only when l(extension) is true; otherwise the result is null
         * without calling k.
         */
        @JvmStatic
        fun F8.m_2.getExtensionOrNull(extension: F8.o_2): Any? = if (l(extension)) k(extension) else null

        @JvmStatic
        fun F8.m_2.getRepeatedExtension(
            extension: F8.o_2,
            index: Int,
        ): Any? {
            // o(extension) runs before the repeated check and again before the read, and a
            // descriptor whose c flag is false throws IllegalArgumentException. A missing list
            // counts as size 0, so an index at or past the size gives null instead of an
            // exception, and an element in range is converted through extension.a.
            o(extension)
            val fields = a
            val descriptor = extension.d
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val map = fields.a
            val value = map.get(descriptor)
            if (index < (if (value == null) 0 else (value as List<*>).size)) {
                o(extension)
                if (!descriptor.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val values = map.get(descriptor) ?: throw IndexOutOfBoundsException()
                return extension.a((values as List<*>)[index])
            }
            return null
        }

        /**
         * The cast means only KClass values that are ClassBasedDeclarationContainer instances work
         * here; any other receiver throws ClassCastException.
         */
        @JvmStatic
        fun X7.d_2.toJavaClass(): Class<*> = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass

        @JvmStatic
        fun X7.d_2.toJavaObjectType(): Class<*> {
            val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            // Primitive classes map to their boxed wrapper, so int gives java.lang.Integer. Every
            // other class, wrappers included, is returned as is.
            // (Inside this KClass extension `java` is the receiver's property, so the wrappers are
            // named through Kotlin's classes.)
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return jClass
        }

        @JvmStatic
        fun X7.d_2.toJavaPrimitiveType(): Class<*>? {
            val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            // Primitives come back unchanged and wrappers map to their primitive TYPE. Anything
            // else, such as java.lang.String, gives null.
            // (Inside this KClass extension `java` is the receiver's property, so each TYPE is
            // named through Kotlin's classes.)
            if (jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> Double::class.javaPrimitiveType
                else -> null
            }
        }

        // (Inside this Class extension `kotlin` is the receiver's property, so Reflection (H_2) is
        // imported.)
        @JvmStatic
        fun Class<*>.toKotlinClass(): X7.d_2 = H_2.a.b(this)

        // The viewport size (packed width/height) along the list's scroll axis.
        @JvmStatic
        fun viewportMainAxisSize(layoutInfo: I.w_2): Int =
            (if (layoutInfo.e == z.n0_2.Vertical) layoutInfo.g() and 0xffffffffL else layoutInfo.g() shr 32).toInt()

        /**
         * คืนค่าเดิมถ้า descriptor เป็น nullable อยู่แล้ว ไม่เช่นนั้นห่อให้เป็น nullable
         * */
        @JvmStatic
        fun C9.a_2.asNullable(): C9.a_2 =
            if (descriptor.f()) this else G9.a0_2(this)

        @JvmStatic
        fun formatTemplate(
            template: String,
            vararg templateArgs: Any?,
        ): String {
            // Each argument is first replaced in the array by its string. null becomes "null", and
            // a toString that throws is logged at WARNING on the com.google.common.base.Strings
            // logger, then replaced by a marker naming the class, identity hash and exception
            // class.
            val logTag = templateArgs as Array<Any?>
            var result = 0
            while (result < logTag.size) {
                val dispatchedChunk = logTag[result]
                logTag[result] =
                    if (dispatchedChunk == null) {
                        "null"
                    } else {
                        try {
                            dispatchedChunk.toString()
                        } catch (encodingMetadata: Exception) {
                            val synAlgorithm =
                                dispatchedChunk.javaClass.name + "@" +
                                    Integer.toHexString(System.identityHashCode(dispatchedChunk))
                            Logger
                                .getLogger("com.google.common.base.Strings")
                                .log(Level.WARNING, "Exception during lenientFormat for $synAlgorithm", encodingMetadata)
                            "<$synAlgorithm threw ${encodingMetadata.javaClass.name}>"
                        }
                    }
                result += 1
            }
            // The buffer is sized ahead at 16 characters per argument plus the template length;
            // the loop below reuses result as the search position within template.
            val chunkLength = StringBuilder(logTag.size * 16 + template.length)
            var buildResult = 0
            result = 0
            // Arguments fill %s markers from left to right; extra markers stay literal and extra
            // arguments are appended in brackets. formatTemplate("a %s b %s", 1) gives "a 1 b %s",
            // and formatTemplate("x=%s", 1, 2) gives "x=1 [2]".
            while (buildResult < logTag.size) {
                val placeholderIndex = template.indexOf("%s", result)
                if (placeholderIndex == -1) {
                    break
                }
                chunkLength.append(template, result, placeholderIndex)
                chunkLength.append(logTag[buildResult])
                result = placeholderIndex + 2
                buildResult++
            }
            chunkLength.append(template, result, template.length)
            if (buildResult < logTag.size) {
                chunkLength.append(" [")
                chunkLength.append(logTag[buildResult])
                var placeholderIndex = buildResult + 1
                while (placeholderIndex < logTag.size) {
                    chunkLength.append(", ")
                    chunkLength.append(logTag[placeholderIndex])
                    placeholderIndex += 1
                }
                chunkLength.append(']')
            }
            return chunkLength.toString()
        }

        @JvmStatic
        fun lottieCompositionResult(
            context: Context,
            spec: Z3.o_2?,
            cacheKey: String?,
        ): V3.q_2 {
            // A null spec throws C7.p_2(0) before any key handling or lookup.
            if (spec == null) {
                throw C7.p_2(0)
            }
            // The fixed default key string is replaced by "asset_" plus spec.a, so calls using it
            // share entries keyed by spec.a; any other key, null included, is used as given.
            val resolvedKey = if (cacheKey == "__LottieInternalDefaultCacheKey__") "asset_" + spec.a else cacheKey
            val task = V3.b_2(context.applicationContext, spec.a, resolvedKey, 0)
            var existing: V3.q_2? = null
            // Lookup order is the b4.g_2.b cache first, then the V3.d_2.a task map, which
            // overrides a cache hit. With a null key neither is consulted, and a new task is
            // returned that never enters the map.
            val cached = if (resolvedKey == null) null else b4.g_2.b.a(resolvedKey)
            if (cached != null) {
                existing = V3.q_2(cached)
            }
            val tasks = V3.d_2.a
            if (resolvedKey != null && tasks.containsKey(resolvedKey)) {
                existing = tasks.get(resolvedKey) as V3.q_2?
            }
            if (existing != null) {
                return existing
            }
            val result = V3.q_2(task)
            if (resolvedKey != null) {
                // The new task enters the map only if hadError is still false right after both
                // V3.c_2 listeners, which share that flag and the key, are attached; the entry
                // that makes the map size 1 also triggers V3.d_2.e().
                val hadError = AtomicBoolean(false)
                result.b(V3.c_2(resolvedKey, hadError, 0))
                result.a(V3.c_2(resolvedKey, hadError, 1))
                if (!hadError.get()) {
                    tasks.put(resolvedKey, result)
                    if (tasks.size == 1) {
                        V3.d_2.e()
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun handleCommand(activity: Activity, command: common.Command): Unit = activity.run<Activity, Unit> {
            // Finish and MoveToBack are matched by equality against single instances, and the rest
            // by type. UnsupportedCommand throws NullPointerException, and any command outside
            // these cases throws C7.p_2(0).
            when (command) {
                Finish -> finish()
                MoveToBack -> moveTaskToBack(true)
                is OpenUrl -> {
                    try {
                        // A missing handler for the VIEW intent raises ActivityNotFoundException,
                        // which is caught and followed by a call to g3.e_2.h with an empty array.
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(command.url)
                        startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {
                        g3.e_2.h(arrayOfNulls<Any>(0))
                    }
                }
                is OpenCustomTab -> {
                    val url = command.url
                    val tv = TypedValue()
                    // The toolbar color is the resolved theme attribute's data, and OR with
                    // -0x1000000 sets the top byte so the color is fully opaque: 0x00336699
                    // becomes 0xFF336699.
                    theme.resolveAttribute(2130968864, tv, true)
                    val toolbarColor = tv.data
                    val builder = B0.x_2()
                    val val0 = Bundle()
                    val0.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor or -0x1000000)
                    builder.e = val0
                    // The Intent and Bundle held in customTabsIntent's b and c are passed to
                    // v1.a_2.startActivity after the URL is set as the intent's data; an
                    // ActivityNotFoundException is only printed.
                    val customTabsIntent = builder.b()
                    try {
                        val uri = Uri.parse(url)
                        val intent = customTabsIntent.b as Intent
                        intent.data = uri
                        v1.a_2.startActivity(this, intent, customTabsIntent.c as Bundle?)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                is ShareText -> {
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.putExtra("android.intent.extra.TEXT", command.text)
                    sendIntent.type = "text/plain"
                    // ShareText wraps a plain-text SEND intent carrying command.text in a chooser
                    // titled command.title, and this branch has no try block.
                    startActivity(Intent.createChooser(sendIntent, command.title))
                }
                is UnsupportedCommand -> throw NullPointerException()
                is OpenAppSettings -> {
                    // The settings intent targets this app through a package URI built from
                    // packageName, gets flag 268435456, and a missing settings screen is handled
                    // the same way as in OpenUrl.
                    val subject =
                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", packageName, null))
                            .addFlags(268435456)
                    try {
                        startActivity(subject)
                    } catch (e: ActivityNotFoundException) {
                        g3.e_2.h(arrayOfNulls<Any>(0))
                    }
                }
                else -> throw C7.p_2(0)
            }
        }

        // Returns the end of a link destination, or -1 if none starts at [start].
        @JvmStatic
        fun findLinkDestinationEnd(
            start: Int,
            text: CharSequence,
        ): Int {
            var index = start
            if (index >= text.length) {
                return -1
            }
            // In the angle form, scanning returns -1 at end of text, a newline or a second '<'. A
            // backslash with e6.u0_2.C(next, text) true steps over the next character, so an
            // escaped '>' does not close the form. The result is the index just past '>', so
            // "<a>b" from 0 gives 3.
            if (text[index] == '<') {
                while (true) {
                    index++
                    if (index >= text.length) {
                        return -1
                    }
                    val current = text[index]
                    if (current == '\n' || current == '<') {
                        return -1
                    }
                    if (current == '>') {
                        break
                    }
                    if (current != '\\') {
                        continue
                    }
                    val next = index + 1
                    if (e6.u0_2.C(next, text)) {
                        index = next
                    }
                }
                index++
                return index
            }
            // In the bare form, a space or NUL ends the destination, and '(' raises the depth,
            // with more than 32 open giving -1. A ')' at depth 0 or an ISO control character also
            // ends it, and end of text returns text.length. For "a(b))" from 0 the first ')'
            // closes the pair and the second, at 4, is returned.
            var openParens = 0
            var position = index
            while (position < text.length) {
                val current = text[position]
                if (current != '\u0000' && current != ' ') {
                    if (current != '\\') {
                        if (current != '(') {
                            if (current != ')') {
                                if (Character.isISOControl(current)) {
                                    return if (position != index) position else -1
                                }
                            } else {
                                if (openParens == 0) {
                                    return position
                                }
                                openParens--
                            }
                        } else if (++openParens > 32) {
                            return -1
                        }
                    } else {
                        val next = position + 1
                        if (e6.u0_2.C(next, text)) {
                            position = next
                        }
                    }
                    position++
                    continue
                }
                return if (position == index) -1 else position
            }
            return text.length
        }

        @JvmStatic
        fun findLinkTextEnd(
            start: Int,
            text: CharSequence,
        ): Int {
            // Returns the index of the first unescaped ']', -1 if an unescaped '[' comes first,
            // and text.length if neither occurs: "ab]c" from 0 gives 2 and "a[b]" gives -1.
            var index = start
            while (index < text.length) {
                when (text[index]) {
                    '[' -> return -1
                    '\\' -> {
                        val next = index + 1
                        if (e6.u0_2.C(next, text)) {
                            index = next
                        }
                    }
                    ']' -> return index
                }
                index++
            }
            return text.length
        }

        @JvmStatic
        fun indexOfUnescaped(
            text: CharSequence,
            startIndex: Int,
            char: Char,
        ): Int {
            // When the search is for ')', an unescaped '(' seen first gives -1, so
            // indexOfUnescaped("f(x)", 0, ')') is -1; for any other character '(' is ordinary. A
            // character that is not found gives text.length rather than -1.
            var index = startIndex
            while (index < text.length) {
                val current = text[index]
                val next = index + 1
                if (current == '\\' && e6.u0_2.C(next, text)) {
                    index = next
                } else {
                    if (current == char) {
                        return index
                    }
                    if (char == ')' && current == '(') {
                        return -1
                    }
                }
                index++
            }
            return text.length
        }

        @JvmStatic
        fun kotlin.jvm.internal.L_2.initStringSerializer() {
            G9.s0_2.a
        }

        // The parser pieces are internal to kotlinx-datetime (A9), so this signature exposes them.
        /**
         * Builds a number parser for [min]..[max] digits, padded with spaces up to [diff] characters.
         */
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun buildNumberRange(
            min: Int?,
            max: Int?,
            diff: Int?,
            setter: A9.a_2,
            name: String,
            useSeparator: Boolean,
        ): A9.u_2 {
            // With a separator both bounds grow by one, since each segment then begins with "-":
            // min 2 and max 4 become 3 and 5. A missing min, max or diff defaults to 1,
            // Int.MAX_VALUE or 0.
            var rangeEnd = (min ?: 1) + if (useSeparator) 1 else 0
            val rangeLimit =
                if (max != null) {
                    if (useSeparator) max + 1 else max
                } else {
                    Int.MAX_VALUE
                }
            val rangeStart = diff ?: 0
            val logPrefixLength = Math.min(rangeLimit, rangeStart)
            // When the minimum width already reaches min(rangeLimit, diff), no padded forms are
            // needed and one segment covers rangeEnd..rangeLimit; diff 0 takes this path for any
            // min of 0 or more.
            if (rangeEnd >= logPrefixLength) {
                return buildRangeSegment(useSeparator, setter, name, rangeEnd, rangeLimit)
            }
            var node = buildRangeSegment(useSeparator, setter, name, rangeEnd, rangeEnd)
            // Example with min 1, max 4, diff 3 and no separator: rangeLimit is 4 and
            // logPrefixLength 3, so the start node is segment 1..1. Width 2 pairs segment 2..2
            // with " " before that node, and width 3 pairs 3..3 with " " before the width-2 node.
            // Since 3 < 4, segment 4..4 is added beside the result at the end.
            while (rangeEnd < logPrefixLength) {
                rangeEnd++
                val zip = buildRangeSegment(useSeparator, setter, name, rangeEnd, rangeEnd)
                val spaced = A9.u_2(listOf(A9.w_2(" ")), emptyList())
                node = A9.u_2(emptyList(), listOf(zip, X7.H_2.t(listOf(spaced, node))))
            }
            // When diff exceeds rangeLimit, a literal built by kotlin.text.x_2.i(diff -
            // rangeLimit, " ") comes before the whole node; max 2 with diff 4 passes a count of 2.
            if (rangeStart > rangeLimit) {
                val compositeResult = kotlin.text.x_2.i(rangeStart - rangeLimit, " ")
                return X7.H_2.t(listOf(A9.u_2(listOf(A9.w_2(compositeResult)), emptyList()), node))
            }
            if (rangeStart == rangeLimit) {
                return node
            }
            // Otherwise the widths above diff up to rangeLimit need no padding and form one more
            // segment, diff + 1..rangeLimit, offered beside the padded node.
            return A9.u_2(
                emptyList(),
                listOf(buildRangeSegment(useSeparator, setter, name, rangeStart + 1, rangeLimit), node),
            )
        }

        // The parser pieces are internal to kotlinx-datetime (A9), so this signature exposes them.
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun buildRangeSegment(
            useSeparator: Boolean,
            setter: A9.a_2,
            name: String,
            segment: Int,
            segmentEnd: Int,
        ): A9.u_2 {
            val segmentIterator = if (useSeparator) 1 else 0
            // segmentEnd must be at least 1, or 2 with a separator, or
            // IllegalStateException("Check failed.") is thrown. With a separator a "-" literal
            // comes first and both digit counts drop by one for it, so (3, 5) becomes a digit
            // range of 2..4.
            if (segmentEnd < segmentIterator + 1) {
                throw IllegalStateException("Check failed.")
            }
            val segmentIteratorHandler =
                buildList {
                    if (useSeparator) {
                        add(A9.w_2("-"))
                    }
                    add(
                        A9.l_2(
                            listOf(
                                A9.D_2(segment - segmentIterator, segmentEnd - segmentIterator, setter, name, useSeparator),
                            ),
                        ),
                    )
                }
            return A9.u_2(segmentIteratorHandler, emptyList())
        }

        @JvmStatic
        fun TrailingIcon(
            modifier: j0.r?,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(2101550246)
            var iconModifier = modifier
            // ((changed or 6) and 3) is 2 when bit 0 of changed is clear and 3 when it is set, so
            // the skip depends only on that bit and y(): changed 0 may skip, and the restart's
            // changed or 1 never does.
            if (((changed or 6) and 3) == 2 && composerImpl.y()) {
                composerImpl.O()
            } else {
                val companion = j0.o_2.a
                val dimens = LocalAppDimens
                // The icon is padded with AppDimens.startPadding and endPadding from
                // LocalAppDimens and zero vertically, and its painter comes from the fixed
                // drawable id passed to e6.u0_2.Q with 6.
                val padded =
                    androidx.compose.foundation.layout.c_2.j(
                        companion,
                        (composerImpl.k(dimens) as AppDimens).startPadding,
                        0f,
                        (composerImpl.k(dimens) as AppDimens).endPadding,
                        0f,
                        10,
                    )
                iconModifier = companion
                ThemedImage(
                    v0.b_2.c(e6.u0_2.Q(2131230900, 6, composerImpl), composerImpl),
                    padded,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120,
                )
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> TrailingIcon(iconModifier, c, changed or 1) }
        }

        @JvmStatic
        fun getStringResource(
            composer: X.l_2,
            id: Int,
        ): String = X7.H_2.P(composer).getString(id)

        @JvmStatic
        fun ModelName.toModelType(): ModelType =
            when (this) {
                ModelName.UNKNOWN -> ModelType.AUTO
                ModelName.SONAR -> ModelType.AUTO
                ModelName.SONAR_REASONING -> ModelType.REASONING
                ModelName.SONAR_REASONING_PRO -> ModelType.RESEARCH
                ModelName.GPT_4O_MINI -> ModelType.GPT_4O_MINI
                ModelName.GPT_4O -> ModelType.GPT_4O
                ModelName.GPT_4_1_MINI -> ModelType.GPT_4_1_MINI
                ModelName.GPT_4_1 -> ModelType.GPT_4_1
                ModelName.GEMINI_1_5_FLASH -> ModelType.GEMINI_1_5_FLASH
                ModelName.GEMINI_1_5_PRO -> ModelType.GEMINI_1_5_PRO
                ModelName.CLAUDE_3_5_HAIKU -> ModelType.CLAUDE_3_5_HAIKU
                ModelName.CLAUDE_3_7_SONNET -> ModelType.CLAUDE_3_7_SONNET
            }

        @JvmStatic
        fun createImageSource(
            source: A3.r,
            options: N3.n_2,
            requireDirectBuffer: Boolean,
        ): ImageDecoder.Source? {
            // Sources are tried in order: a file when source.H() equals L9.r.a and I() is
            // non-null, then asset, file-descriptor, resource and byte-buffer metadata; when
            // nothing applies the result is null.
            if (source.H() == L9.r.a) {
                val file = source.I()
                if (file != null) {
                    return ImageDecoder.createSource(file.g())
                }
            }
            val metadata = source.getMetadata()
            if (metadata is A3.a_2) {
                return ImageDecoder.createSource(options.a.assets, metadata.b)
            }
            if (metadata is A3.h_2) {
                return try {
                    val descriptor = metadata.b
                    // The descriptor is first moved to startOffset so decoding begins at the start
                    // of that region, whatever its position was before; an ErrnoException from
                    // lseek makes the result null.
                    Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                    ImageDecoder.createSource(A3.y_2(descriptor, 0))
                } catch (e: ErrnoException) {
                    null
                }
            }
            // Resource metadata is used only when its package name equals options.a's own, and a
            // resource from another package ends in null.
            if (metadata is A3.s_2 && metadata.b == options.a.packageName) {
                return ImageDecoder.createSource(options.a.resources, metadata.c)
            }
            // A byte buffer is accepted on SDK 30 and later, when requireDirectBuffer is false, or
            // when the buffer is direct; a heap buffer with requireDirectBuffer set on an older
            // SDK gives null.
            if (metadata is A3.g_2 &&
                (Build.VERSION.SDK_INT >= 30 || !requireDirectBuffer || metadata.b.isDirect)
            ) {
                return ImageDecoder.createSource(metadata.b)
            }
            return null
        }

        // The engine result (F3.a_2) is internal to Coil, so this signature exposes it.
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        suspend fun transformBitmap(
            result: F3.a_2,
            request: N3.g_2,
            options: N3.n_2,
            eventListener: x3.f_2,
        ): F3.a_2 {
            // An empty transformation list returns result untouched. A non-bitmap image is also
            // returned untouched unless the request's N3.h_2.d value is true, in which case it is
            // converted to a bitmap below.
            val transformations = x3.m_2.d(request, N3.h_2.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            val isBitmap = image is x3.a_2
            if (!isBitmap && !(x3.m_2.d(request, N3.h_2.d) as Boolean)) {
                return result
            }
            // An existing bitmap is reused when its config, taken as ARGB_8888 if null, is in
            // R3.i_2.a. Anything else becomes a drawable via x3.m_2.b and is redrawn by X2.t_2.q
            // with the requested config, options.b, options.c and whether the scale is INEXACT.
            var bitmap: Bitmap =
                run {
                    if (image is x3.a_2) {
                        val source = image.a
                        val config = source.config ?: Bitmap.Config.ARGB_8888
                        if (config in R3.i_2.a) {
                            return@run source
                        }
                    }
                    val drawable = x3.m_2.b(image, options.a.resources)
                    val config = x3.m_2.e(options, N3.i_2.b) as Bitmap.Config
                    val inexact = options.d == O3.d_2.INEXACT
                    X2.t_2.q(drawable, config, options.b, options.c, inexact)
                }
            val size = transformations.size
            // Each transformation in turn takes the bitmap the one before it gave.
            for (index in 0 until size) {
                val transformation = transformations[index] as P3.a_2
                val requestSize = options.b
                val packed: Long =
                    if (requestSize == O3.i_2.c) {
                        packInts(bitmap.width, bitmap.height)
                    } else {
                        val width = requestSize.a
                        val height = requestSize.b
                        if (width is O3.a_2 && height is O3.a_2) {
                            packInts(width.a, height.a)
                        } else {
                            val multiplier =
                                L5.b_2.C(
                                    bitmap.width,
                                    bitmap.height,
                                    if (width is O3.a_2) width.a else Int.MIN_VALUE,
                                    if (height is O3.a_2) height.a else Int.MIN_VALUE,
                                    O3.g_2.FILL,
                                )
                            packInts((bitmap.width * multiplier).roundToInt(), (multiplier * bitmap.height).roundToInt())
                        }
                    }
                val outputWidth = (packed shr 32).toInt()
                val outputHeight = (packed and 0xffffffffL).toInt()
                val output = Bitmap.createBitmap(outputWidth, outputHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                Canvas(output)
                val matrix = Matrix()
                val multiplier =
                    L5.b_2.C(bitmap.width, bitmap.height, outputWidth, outputHeight, O3.g_2.FILL).toFloat()
                val dx = outputWidth - bitmap.width * multiplier
                val half = 2f
                matrix.setTranslate(dx / half, (outputHeight - bitmap.height * multiplier) / half)
                matrix.preScale(multiplier, multiplier)
                val paint = Paint(3)
                val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                shader.setLocalMatrix(matrix)
                paint.shader = shader
                bitmap = transformation.transform(bitmap, requestSize)
            }
            // The final bitmap is wrapped in x3.a_2, and result's b, c and d fields are copied
            // unchanged into the new F3.a_2.
            return F3.a_2(x3.a_2(bitmap), result.b, result.c, result.d)
        }

        @JvmStatic
        fun ModelList(
            items: List<*>,
            onItemClick: Function1<Any?, *>,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-1314591771)
            // There are only two slots, items at 2 or 4 and onItemClick at 16 or 32, both always
            // decided through composerImpl.i. The body runs unless the 0x13 bits equal 18, which
            // needs both low values, bit 0 clear and y() true.
            val dirty =
                (if (composerImpl.i(items)) 4 else 2) or changed or (if (composerImpl.i(onItemClick)) 32 else 16)
            if ((dirty and 0x13) != 18 || !composerImpl.y()) {
                val empty = X.k.a
                val fill = androidx.compose.foundation.layout.d_2.a
                val columnPolicy = D.v_2.a(D.j.b, j0.c_2.y, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composerImpl, fill)
                val constructor = H0.i_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                X.b_2.A(composerImpl, columnPolicy, H0.i_2.e)
                X.b_2.A(composerImpl, localMap, H0.i_2.d)
                val setKeyHash = H0.i_2.f
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                X.b_2.A(composerImpl, materialized, H0.i_2.c)
                composerImpl.U(-804121790)
                val iterator = items.listIterator(0)
                while (iterator.hasNext()) {
                    // Each element is cast to ModelUi, so an element of any other type throws
                    // ClassCastException here. The checks run Header, Option, Section and then the
                    // default row, and the first match decides which row is drawn.
                    val item = iterator.next() as ModelUi
                    var clickChanged = true
                    val companion = j0.o_2.a
                    if (item is HeaderModelUi) {
                        composerImpl.U(216247684)
                        composerImpl.U(-1633490746)
                        // clickChanged stays true only when onItemClick's slot (0x70) is exactly
                        // 32. The item lambda is rebuilt when that holds, when
                        // composerImpl.g(item) is true, or when I() gives the sentinel, and every
                        // branch repeats this with a different group key.
                        if ((dirty and 0x70) != 32) {
                            clickChanged = false
                        }
                        val itemChanged = composerImpl.g(item) or clickChanged
                        var onClick = composerImpl.I()
                        if (itemChanged || onClick === empty) {
                            onClick = { onItemClick.invoke(item) }
                            composerImpl.f0(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composerImpl.p(false)
                        // The row's modifier is companion made clickable with the item's lambda,
                        // so a click passes that same item to onItemClick.
                        HeaderModelRow(androidx.compose.foundation.a_2.e(companion, false, null, clickAction, 7), item, composerImpl, 0)
                        composerImpl.p(false)
                        continue
                    }
                    if (item is OptionModelUi) {
                        composerImpl.U(216254141)
                        composerImpl.U(-1633490746)
                        if ((dirty and 0x70) != 32) {
                            clickChanged = false
                        }
                        val itemChanged = composerImpl.g(item) or clickChanged
                        var onClick = composerImpl.I()
                        if (itemChanged || onClick === empty) {
                            onClick = { onItemClick.invoke(item) }
                            composerImpl.f0(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composerImpl.p(false)
                        OptionModelRow(androidx.compose.foundation.a_2.e(companion, false, null, clickAction, 7), item, composerImpl, 0)
                        composerImpl.p(false)
                        continue
                    }
                    if (item is SectionModelUi) {
                        composerImpl.U(216260744)
                        composerImpl.U(-1633490746)
                        if ((dirty and 0x70) != 32) {
                            clickChanged = false
                        }
                        val itemChanged = composerImpl.g(item) or clickChanged
                        var onClick = composerImpl.I()
                        if (itemChanged || onClick === empty) {
                            onClick = { onItemClick.invoke(item) }
                            composerImpl.f0(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composerImpl.p(false)
                        SectionModelRow(androidx.compose.foundation.a_2.e(companion, false, null, clickAction, 7), item, composerImpl, 0)
                        composerImpl.p(false)
                        continue
                    }
                    composerImpl.U(216272894)
                    composerImpl.U(-1633490746)
                    if ((dirty and 0x70) != 32) {
                        clickChanged = false
                    }
                    val itemChanged = composerImpl.g(item) or clickChanged
                    var onClick = composerImpl.I()
                    if (itemChanged || onClick === empty) {
                        onClick = { onItemClick.invoke(item) }
                        composerImpl.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composerImpl.p(false)
                    DefaultModelRow(androidx.compose.foundation.a_2.e(companion, false, null, clickAction, 7), item, composerImpl, 0)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> ModelList(items, onItemClick, c, changed or 1) }
        }

        // Calls the callback for every visible, vertically scrollable semantics node, depth first.
        // The candidate type the callback takes (O0.k) is internal to Compose UI.
        @Suppress("EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun visitScrollCaptureCandidates(
            node: P0.m_2,
            depth: Int,
            callback: O0.j,
        ) {
            // Children from node.g(false, false) are appended to stack; each step takes the
            // element at index c - 1 through k, and the walk ends when c reaches 0.
            val stack = Z.e_2(arrayOfNulls<P0.m_2>(16))
            var children = node.g(false, false)
            while (true) {
                stack.d(stack.c, children)
                while (true) {
                    var size = stack.c
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = stack.k(size) as P0.m_2
                    // A child is dropped together with its whole subtree when I0.O_2.i(child)
                    // holds, when its config contains P0.p_2.i, or when its bounds have zero width
                    // or height.
                    if (!I0.O_2.i(child)) {
                        val config = child.d
                        val properties = config.a
                        if (properties.c(P0.p_2.i)) {
                            continue
                        }
                        // A semantics node without a coordinator throws the error built by b6.j.d
                        // instead of being skipped.
                        val coordinator = child.c() ?: throw b6.j.d("Expected semantics node to have a coordinator.")
                        val bounds = Za.e_2.d0(F0.n0_2.f(coordinator))
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            // A node qualifies when it has the P0.i_2.e action and a P0.p_2.t
                            // range whose b function returns more than 0. It is reported with
                            // depth + 1 and its own subtree is searched by recursion at that
                            // depth, while any other visible node has its children pushed at the
                            // current depth.
                            val scrollByOffset = config.a.g(P0.i_2.e) as Function2<*, *, *>?
                            val verticalRange = properties.g(P0.p_2.t) as P0.h_2?
                            if (scrollByOffset != null && verticalRange != null &&
                                ((verticalRange.b as Function0<*>).invoke() as Number).toFloat() > 0f
                            ) {
                                val nextDepth = depth + 1
                                callback.invoke(O0.k(child, nextDepth, bounds, coordinator))
                                visitScrollCaptureCandidates(child, nextDepth, callback)
                                continue
                            }
                            // Breaking to the outer loop appends this node's children to the end
                            // of stack, so they are taken before the siblings still waiting below
                            // them.
                            children = child.g(false, false)
                            break
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun HeaderModelRow(
            modifier: j0.r,
            modelUi: HeaderModelUi,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-56413456)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(modelUi)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.O()
            } else {
                // Passes (dirty and 0xe) or 0xdb0, which is modifier's slot plus fixed values for
                // the divider, trailing-icon and content slots, with default 0. The false
                // arguments therefore stand, and a header row has neither divider nor trailing
                // icon.
                ModelRow(
                    modifier,
                    false,
                    false,
                    f0.g_2.d(631438865, ModelRowContent(modelUi, 0), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0xdb0,
                    0,
                )
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> HeaderModelRow(modifier, modelUi, c, changed or 1) }
        }

        @JvmStatic
        fun DefaultModelRow(
            modifier: j0.r,
            modelUi: ModelUi,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-1136338684)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(modelUi)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.O()
            } else {
                // default 6 sets bits 2 and 4, so ModelRow replaces both false arguments with true
                // and default rows show a trailing icon and a divider; 0xc00 fills only the
                // content slot, while the defaults fill the other two.
                ModelRow(
                    modifier,
                    false,
                    false,
                    f0.g_2.d(263606275, ModelRowContent(modelUi, 1), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0xc00,
                    6,
                )
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> DefaultModelRow(modifier, modelUi, c, changed or 1) }
        }

        @JvmStatic
        fun SectionModelRow(
            modifier: j0.r,
            modelUi: SectionModelUi,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-1207268464)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(modelUi)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.O()
            } else {
                // The same call shape as DefaultModelRow: default 6 again turns on the divider and
                // trailing icon, and only the group key and ModelRowContent's second argument, 2
                // here, differ.
                ModelRow(
                    modifier,
                    false,
                    false,
                    f0.g_2.d(-756963919, ModelRowContent(modelUi, 2), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0xc00,
                    6,
                )
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> SectionModelRow(modifier, modelUi, c, changed or 1) }
        }

        @JvmStatic
        fun OptionModelRow(
            modifier: j0.r,
            modelUi: OptionModelUi,
            composer: X.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as X.p_2
            composerImpl.W(-2056193278)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(modelUi)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.O()
            } else {
                // The same call shape as DefaultModelRow with ModelRowContent's second argument 3,
                // so option rows also get the divider and trailing icon through default 6.
                ModelRow(
                    modifier,
                    false,
                    false,
                    f0.g_2.d(-1607572509, ModelRowContent(modelUi, 3), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0xc00,
                    6,
                )
            }
            composerImpl.r()?.d = { c: X.l_2, _: Int -> OptionModelRow(modifier, modelUi, c, changed or 1) }
        }
    }
}
