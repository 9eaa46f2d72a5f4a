/*
 * Renders one of six Compose content blocks, chosen by kind, as a three-argument function whose
 * second argument is the composer and third the changed flags. Kind 0 draws a StateImage, 1 a
 * centered column with image, title, message and primary button, 2 and 3 an ActionRow for a
 * CreditCard or Address label, 4 a column with a header section and options, and any other kind a
 * LoadingAction. arg and callback hold different types per kind, and each branch casts them, so a
 * mismatched pair fails with a cast error when that branch runs. Kinds 1 to 4 and the default skip
 * their content when the flags show no change and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.actions
import X.*

import addresses.Address
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import animation.VisibilityScope
import buttons.PrimaryButton
import colors.ColorMapper
import common.CommonUi
import common.MessageSpec
import components.LoadingAction
import components.Visuals
import app.actions2.CreditCard
import app.ui4.ActionInvoker
import layout.Arrangements
import layout.ColumnArea
import layout.ColumnPolicies
import lazylist.ItemScope
import node.NodeOps
import rows.ActionRow
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeUpdater
import runtime.Slots
import runtime.StateHolder
import screen.ActionItem
import screen.FooterItem
import screen.HeaderItem
import strings.StringRes
import strings.TextValues
import style.TextAlignment
import text.StyledText
import app.ui.theme.AppTheme
import theme.Locals
import theme.Spacing
import typography.StyleSpec
import ui.Alignments
import ui.Materializer
import ui.Modifier
import visual.StateImage

// Composable content blocks; [kind] selects which one runs.
class ComposeBlock(
    val arg: Any?,
    val callback: Function<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every branch casts p1 to Composer and p2 to Number, so other argument types throw before any
     * content is emitted, and every branch returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            p0 as VisibilityScope
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val fill = d_2.a
            val spacingLocal = Locals.spacing
            val modifier = d_2.c(
                c_2.j(fill, 0f, ((composer as ComposerImpl).consume(spacingLocal) as Spacing).screenPadding, 0f, 0f, 13),
                120,
            )
            // Function generics are erased, so this cast only checks the arity; a callback with
            // wrong parameter types fails when StateImage invokes it.
            val content = callback as (Composer, Int) -> Unit
            // For kind 0, arg must be the StateHolder that drives the image, and callback is its
            // content lambda.
            StateImage.render(modifier, arg as StateHolder, content, composer, 0)
            Unit
        }

        1 -> {
            p0 as ColumnArea
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // Skipping needs bit 4 set and bit 0 clear: changed = 16 gives 16 and 0x11 = 16, so a
            // skipping composer jumps to the group end, while changed = 17 gives 17 and the column
            // is emitted.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val alignment = Alignments.center
                val measurePolicy = ColumnPolicies.create(Arrangements.top, alignment, composer, 48)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = Materializer.materialize(composer, Modifier)
                val factory = NodeOps.create
                // Emits the column node inline.
                impl.startReusableNode()
                // On first composition a new node is created with the factory; on recomposition
                // the existing node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash, so a reused node with the same key skips the
                // write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                Visuals.image(X2.t_2.J(2131230950, 0, composer), null, null, null, 0f, null, composer, 48, 124)
                val fill = d_2.a
                val titleModifier = c_2.i(
                    c_2.j(fill, 0f, AppTheme.spacing(composer).titleTop, 0f, 0f, 13),
                    AppTheme.spacing(composer).screenPadding,
                    0f,
                    2,
                )
                val titleStyle = StyleSpec.combine(
                    AppTheme.typography(composer).titleStyle,
                    ColorMapper.map(AppTheme.colors(composer).textColor()),
                )
                StyledText.render(
                    StringRes(2131886265), titleModifier, 0L, TextAlignment(3), 0, false, 0, 0, null, null,
                    titleStyle, arrayOf<Any>(), composer, 0, 2036,
                )
                val messageModifier = c_2.i(
                    c_2.j(fill, 0f, AppTheme.spacing(composer).messageTop, 0f, 0f, 13),
                    AppTheme.spacing(composer).screenPadding,
                    0f,
                    2,
                )
                val messageStyle = AppTheme.typography(composer).bodyStyle
                // For kind 1, arg is a MessageSpec; its primary and secondary parts are resolved
                // into the message text below the title.
                val spec = arg as MessageSpec
                StyledText.render(
                    TextValues.of(CommonUi.resolveText(spec.primary, spec.secondary, null, composer, 4)),
                    messageModifier, 0L, TextAlignment(3), 0, false, 0, 0, null, null,
                    messageStyle, arrayOf<Any>(), composer, 0, 2036,
                )
                // callback is the button's click action for kind 1.
                PrimaryButton.render(
                    c_2.j(fill, 0f, AppTheme.spacing(composer).buttonTop, 0f, 0f, 13),
                    StringRes(2131886183), null, 0L, 0f, false, callback as () -> Unit, composer, 0, 250,
                )
                impl.p(true)
            }
            Unit
        }

        // For kind 2, arg is a CreditCard whose label is shown, and callback runs when the row is
        // clicked.
        2 -> {
            p0 as ItemScope
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val fill = d_2.a
                val spacingLocal = Locals.spacing
                val impl = composer as ComposerImpl
                ActionRow.render(
                    c_2.i(
                        c_2.j(fill, 0f, (impl.consume(spacingLocal) as Spacing).screenPadding, 0f, 0f, 13),
                        (impl.consume(spacingLocal) as Spacing).screenPadding,
                        0f,
                        2,
                    ),
                    (arg as CreditCard).label, callback as () -> Unit, null, composer, 0, 8,
                )
            }
            Unit
        }

        // Unlike kind 2, this row's modifier is placed through the item scope and uses itemTop
        // spacing, so a scope change must also force recomposition.
        3 -> {
            val scope = p0 as ItemScope
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // When bits 1–2 are zero the caller gave no scope state, so the composer compares the
            // scope: changed = 16 with an unchanged scope gives 18, with a changed scope 20; any
            // nonzero value in those bits is kept as passed.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
            } else {
                changed
            }
            // 0x13 keeps bits 0, 1 and 4: dirty = 18 gives 18 and skips when the composer is
            // skipping, while dirty = 20 gives 16 and renders the row.
            if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val fill = d_2.a
                val spacingLocal = Locals.spacing
                val impl = composer as ComposerImpl
                ActionRow.render(
                    ItemScope.placed(
                        scope,
                        c_2.i(
                            c_2.j(fill, 0f, (impl.consume(spacingLocal) as Spacing).itemTop, 0f, 0f, 13),
                            (impl.consume(spacingLocal) as Spacing).screenPadding,
                            0f,
                            2,
                        ),
                    ),
                    (arg as Address).label, callback as () -> Unit, null, composer, 0, 8,
                )
            }
            Unit
        }

        // For kind 4, arg is a function taking one value, passed to the header section, and
        // callback is wrapped for the options control.
        4 -> {
            p0 as ItemScope
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = Materializer.materialize(composer, Modifier)
                val factory = NodeOps.create
                // Emits the column node inline.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    org.koin.androidx.fragment.dsl.a_2.p(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                // Here arg is not a data item but the header's handler, so it must be a
                // one-argument function.
                CommonUi.section(HeaderItem, arg as (Any?) -> Unit, composer, 0)
                FooterItem
                impl.U(5004770)
                val onClick = callback as () -> Unit
                // changed compares the callback with the value the composer stored last time, so a
                // new lambda instance counts as a change.
                val clickChanged = impl.changed(onClick)
                var invoker = impl.rememberedValue()
                // Recreates the invoker only when the callback changes.
                if (clickChanged || invoker === Slots.EMPTY) {
                    invoker = ActionInvoker(1, onClick)
                    impl.updateRememberedValue(invoker)
                }
                // The remembered slot may hold an invoker built in an earlier composition; it is
                // reused as long as the callback stays the same.
                val action = invoker as (Any?) -> Unit
                impl.p(false)
                Visuals.options(action, composer, 0)
                X2.t_2.c(null, 0f, composer, 0, 3)
                impl.p(true)
            }
            Unit
        }

        else -> {
            // Any kind other than 0 to 4, including negative values, lands here.
            val scope = p0 as ItemScope
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // Same scope check as kind 3: changed = 0 with an unchanged scope gives 2, then 2 and
            // 0x13 = 2, so the loading action is rendered.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // arg must be an ActionItem whose value is passed to LoadingAction, and callback
                // is its click action.
                LoadingAction.render(
                    ItemScope.placed(scope, d_2.a),
                    (arg as ActionItem).value,
                    callback as () -> Unit,
                    composer,
                    0,
                )
            }
            Unit
        }
    }
}
