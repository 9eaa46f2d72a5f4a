/*
 * Supplies the body of one of two composable lambdas, picked by kind when the object is built.
 * Kind 0 is content for an AnimatedVisibilityScope and kind 1 is content for a ColumnScope. Kind 0
 * emits a Box layout node holding a confirm bar whose dismiss and confirm callbacks are
 * remembered. Kind 1 draws a sheet header, then a LazyColumn whose content is remembered from the
 * current list, then a spacer. The two untyped fields are cast back per kind, so each public
 * constructor fixes both the kind and what those fields hold.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.list
import X.*

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import X.Spacer
import X.maybeCachedBoxMeasurePolicy
import X.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import X.ComposeUiNode
import app.actions2.LaunchAction
import app.callbacks.CallbackWrapper
import app.cards.MediaCards
import app.cards.SheetListContent
import app.controls.ActionBars
import app.gradient.GradientBrushes
import app.result.DeferredResult
import app.sheet.BottomSheetState
import app.ui.theme.LocalGradient
import app.ui.theme.LocalSpacing
import kotlinx.coroutines.CoroutineScope

/**
 * stateOrAction holds the list state for kind 1 and the confirm action for kind 0. sheetOrLauncher
 * holds the BottomSheetState or the DeferredResult in the same way.
 */
class VisibilityContent private constructor(
    val kind: Int,
    val stateOrAction: Any?,
    val sheetOrLauncher: Any?,
    val scope: CoroutineScope,
    val onDismiss: Function0<Any?>,
    val onResult: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 1, the sheet list content.
     */
    constructor(
        items: MutableState<*>,
        sheetState: BottomSheetState,
        scope: CoroutineScope,
        onDismiss: Function0<Any?>,
        onResult: Function1<Any?, Any?>,
    ) : this(1, items, sheetState, scope, onDismiss, onResult)

    /**
     * Builds kind 0, the confirm bar content. Its parameter order differs from the other
     * constructor, and the action is stored in stateOrAction.
     */
    constructor(
        onDismiss: Function0<Any?>,
        scope: CoroutineScope,
        launcher: DeferredResult,
        onResult: Function1<Any?, Any?>,
        action: Function0<Any?>,
    ) : this(0, action, launcher, scope, onDismiss, onResult)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1, p2 and p3 arrive as the scope receiver, the Composer and the flags. The casts fix
        // which receiver type each kind expects.
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill = androidx.compose.foundation.layout.d_2.a
                val modifier = androidx.compose.foundation.a_2.a(
                    fill,
                    GradientBrushes.fromColors(composer.consume(LocalGradient).colors.value),
                )

                // Узел Box с градиентным фоном
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The Box node is emitted by hand. The hash, the composition locals and the
                // materialized modifier are read before the node starts, so they belong to this
                // call site.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                // The updater writes a value into the node only when inserting or when it differs
                // from what the node already holds.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(materialized, ComposeUiNode.SetModifier)

                val rowModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.c_2.i(
                        fill,
                        composer.consume(LocalSpacing).horizontalMargin,
                        0.0f,
                        2,
                    ),
                    0.0f,
                    composer.consume(LocalSpacing).margin4,
                    0.0f,
                    composer.consume(LocalSpacing).horizontalMargin,
                    5,
                )

                // The wrapper around onDismiss is cached in the slot table. It is rebuilt only
                // when onDismiss changes or nothing is stored yet, so confirmBar gets a stable
                // callback.
                composer.startReplaceGroup(5004770)
                val dismiss = onDismiss
                val dismissChanged = composer.changed(dismiss)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction == Composer.Empty) {
                    dismissAction = CallbackWrapper(7, dismiss)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismissClick = dismissAction as Function0<Any?>
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1224400529)
                val scopeChanged = composer.changedInstance(scope)
                val launcher = sheetOrLauncher as DeferredResult
                // The non-short-circuit or keeps every changed check running each time, which
                // keeps the slot reads in step across recompositions.
                val launcherChanged = scopeChanged or composer.changedInstance(launcher)
                val resultChanged = launcherChanged or composer.changedInstance(onResult)
                val action = stateOrAction as Function0<Any?>
                val invalid = composer.changed(action) or resultChanged
                var confirmAction = composer.rememberedValue()
                // A new LaunchAction is made on first composition or when scope, launcher,
                // onResult or action changed.
                if (invalid || confirmAction == Composer.Empty) {
                    confirmAction = LaunchAction(scope, action, launcher, onResult, 1)
                    composer.updateRememberedValue(confirmAction)
                }
                val onConfirmClick = confirmAction as Function0<Any?>
                composer.endReplaceGroup()

                ActionBars.confirmBar(rowModifier, null, 0, null, onDismissClick, onConfirmClick, composer, 0)
                // Closes the node opened by startReusableNode, so the confirm bar emitted just
                // before becomes its child.
                composer.endNode()
            }
            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // that it may skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MediaCards.sheetHeader(composer, 0)
                    // Reading the state's value during composition subscribes this content to it,
                    // so a new list triggers recomposition.
                    val list = (stateOrAction as MutableState<*>).value as List<Any?>
                    composer.startReplaceGroup(-1224400529)
                    // All five inputs are checked without short-circuiting. A change in any of
                    // them rebuilds SheetListContent with the current list.
                    val invalid = composer.changedInstance(list) or
                        composer.changed(sheetOrLauncher as BottomSheetState) or
                        composer.changedInstance(scope) or
                        composer.changed(onDismiss) or
                        composer.changed(onResult)
                    var listContent = composer.rememberedValue()
                    if (invalid || listContent == Composer.Empty) {
                        listContent = SheetListContent(
                            list,
                            sheetOrLauncher as BottomSheetState,
                            scope,
                            onDismiss,
                            onResult,
                            3,
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // Only the remembered content is supplied; the other arguments are nulls and
                    // false.
                    LazyColumn(null, null, null, false, null, null, null, false, null, content, composer, 0, 511)
                    // A spacer built from the theme's margin4 follows the list.
                    Spacer(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.a,
                            composer.consume(LocalSpacing).margin4,
                        ),
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
