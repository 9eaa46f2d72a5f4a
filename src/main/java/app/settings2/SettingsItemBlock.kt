/*
 * Renders pieces of the settings screen and related UI as Compose content through one
 * three-argument composable lambda, where a fixed kind number picks the branch and decides how the
 * shared data object is cast. Each call receives a receiver scope, the current Composer and an
 * integer of change flags, in that order. Six of the seven branches first use those flags and the
 * scope to decide whether the composer may skip the body. They then read theme values from
 * composition locals and emit BannerMapper.Text calls. Kinds 3 and 5 build a layout node by hand
 * and emit their texts as its children, and a mismatched kind and data pair only fails with a
 * ClassCastException when invoked.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.settings2
import X.*

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.datastore.preferences.protobuf.g0_2
import animation.AnimatedVisibilityScope
import components.BannerMapper
import app.compose.helpers.SpacerComposables
import functions.ComposableFunction3
import graphics.Color
import app.settings.AccountDeleteItem
import app.settings.SettingsItem
import app.settings.SpeechRecognitionItem
import app.settings.TokensItem
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.SettingsItemScope
import lazy.LazyItemScope
import app.actions2.AnimationBlockUi
import app.actions2.AnswerFromServer
import node.NodeUpdaters
import org.koin.androidx.fragment.dsl.a_2
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableStateHolder
import runtime.Updaters
import theme.AppColors
import theme.AppDimensions
import app.ui.theme.AppTheme
import theme.AppTypography
import theme.ColorsLocal
import theme.DimensionsLocal
import theme.TypographyLocal
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import app.content.Episode
import uitext.ResourceText
import unit.DpBox
import widgets.ButtonColors

/**
 * Holds the data to render and the kind that selects the branch. The kind decides the expected
 * type of data: 0 AccountDeleteItem, 1 SettingsItem, 2 SpeechRecognitionItem, 3 TokensItem, 4
 * ButtonColors, 5 AnimationBlockUi, and any other value AnswerFromServer.
 */
class SettingsItemBlock(
    val data: Any,
    val kind: Int,
) : ComposableFunction3 {

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change flags as a Number; every branch
     * returns Unit, and each cast throws if the caller passes another type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            // Title of an AccountDeleteItem
            0 -> {
                val scope = p1 as SettingsItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 2 and 4 of the flags are both clear, the caller has not said whether
                // the scope changed, so the composer compares it: it ORs in 4 if the scope changed
                // and 2 if it is the same; for example, changed 16 with an unchanged scope gives
                // 18.
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                // The body is skipped only when bit 1 and bit 16 are set and bit 0 is clear, and
                // the composer is skipping; with dirty 18 the mask gives 18 and the body is
                // skipped, while a changed scope gives 20, which masks to 16, so the body runs.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope provides the base modifier, so the title takes on whatever the
                    // settings item scope applies.
                    val modifier = SettingsItemScope.itemModifier(scope)
                    val dimensionsKey = DimensionsLocal.key
                    val composerImpl = composer as ComposerImpl
                    // The theme padding is read from DimensionsLocal separately for each of the
                    // two nested c_2 calls, so both use the current dimensions.
                    val padded = c_2.i(
                        c_2.j(
                            modifier,
                            (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 0.0f, 0.0f, 0.0f, 14
                        ),
                        0.0f, (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 1
                    )
                    // Unlike kinds 1 and 2, the title colour is taken from the value held in
                    // textState rather than from text(), then set to 80% alpha.
                    val color = Color.copyAlpha(
                        (((composerImpl.consume(ColorsLocal.key) as AppColors).textState as MutableStateHolder).value as Color).value,
                        0.8f
                    )
                    val style = (composerImpl.consume(TypographyLocal.key) as AppTypography).bodyStyle
                    val titleRes = (data as AccountDeleteItem).titleRes
                    // The title resource id is wrapped in ResourceText and passed with an empty
                    // format-argument array, so no placeholders are filled.
                    BannerMapper.Text(
                        ResourceText(titleRes), padded, color, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any>(), composer, 0, 2040
                    )
                }
                return Unit
            }

            // Title of a SettingsItem
            1 -> {
                val scope = p1 as SettingsItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = SettingsItemScope.itemModifier(scope)
                    val dimensionsKey = DimensionsLocal.key
                    val composerImpl = composer as ComposerImpl
                    val padded = c_2.i(
                        c_2.j(
                            modifier,
                            (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 0.0f, 0.0f, 0.0f, 14
                        ),
                        0.0f, (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 1
                    )
                    // Same layout as kind 0, but the colour comes from text() at 80% alpha.
                    val color = Color.copyAlpha((composerImpl.consume(ColorsLocal.key) as AppColors).text(), 0.8f)
                    val style = (composerImpl.consume(TypographyLocal.key) as AppTypography).bodyStyle
                    val titleRes = (data as SettingsItem).titleRes
                    BannerMapper.Text(
                        ResourceText(titleRes), padded, color, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any>(), composer, 0, 2040
                    )
                }
                return Unit
            }

            // Title and description of a SpeechRecognitionItem
            2 -> {
                val scope = p1 as SettingsItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = SettingsItemScope.itemModifier(scope)
                    val dimensionsKey = DimensionsLocal.key
                    val composerImpl = composer as ComposerImpl
                    val padded = c_2.i(
                        c_2.j(
                            modifier,
                            (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 0.0f, 0.0f, 0.0f, 14
                        ),
                        0.0f, (composerImpl.consume(dimensionsKey) as AppDimensions).padding, 1
                    )
                    // The colour and typography keys are kept in locals because both the title and
                    // the description consume them.
                    val colorsKey = ColorsLocal.key
                    val color = Color.copyAlpha((composerImpl.consume(colorsKey) as AppColors).text(), 0.8f)
                    val typographyKey = TypographyLocal.key
                    val style = (composerImpl.consume(typographyKey) as AppTypography).bodyStyle
                    val item = data as SpeechRecognitionItem
                    val titleRes = item.titleRes
                    BannerMapper.Text(
                        ResourceText(titleRes), padded, color, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any>(), composer, 0, 2040
                    )
                    // The description uses 50% alpha against the title's 80%, so it renders dimmer
                    // in the same body style.
                    val descColor = Color.copyAlpha((composerImpl.consume(colorsKey) as AppColors).text(), 0.5f)
                    val descStyle = (composerImpl.consume(typographyKey) as AppTypography).bodyStyle
                    val formatArgs = arrayOf<Any>()
                    // The description gets a null modifier, so none of the title's padding applies
                    // to it, and item.desc is passed directly instead of being wrapped in
                    // ResourceText.
                    BannerMapper.Text(
                        item.desc, null, descColor, null, 0, false, 0, 0, null, null, descStyle,
                        formatArgs, composer, 0, 2042
                    )
                }
                return Unit
            }

            // Title and description of a TokensItem, laid out in a column
            3 -> {
                val scope = p1 as SettingsItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope's modifier goes to the column node itself, while the two texts
                    // build their own modifiers from this base instance.
                    val baseModifier = BaseModifier.instance
                    val modifier = SettingsItemScope.itemModifier(scope)
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The key hash, local map and materialized modifier are captured before
                    // startNode, because they are written onto the node right after it is opened.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeUpdaters.constructor
                    // Create or reuse the layout node of the column
                    composerImpl.startNode()
                    // On first composition inserting is true and a new node is built with the
                    // factory; on recomposition the node already in the composition is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs, so an unchanged hash costs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeUpdaters.setModifier)
                    // The title modifier reads the padding from AppTheme.dimensions rather than
                    // from a consumed local, unlike kinds 0 to 2.
                    val titleModifier = c_2.j(
                        c_2.i(baseModifier, AppTheme.dimensions(composer).padding, 0.0f, 2),
                        0.0f, AppTheme.dimensions(composer).padding, 0.0f, 0.0f, 13
                    )
                    val titleStyle = AppTheme.typography(composer).bodyStyle
                    val titleColor = Color.copyAlpha(AppTheme.colors(composer).text(), 0.8f)
                    val item = data as TokensItem
                    BannerMapper.Text(
                        item.title, titleModifier, titleColor, null, 0, false, 0, 0, null, null, titleStyle,
                        arrayOf<Any>(), composer, 0, 2040
                    )
                    // Three layers build the description modifier: the horizontal padding
                    // argument, then innerPadding, then padding in the last slot, so the
                    // description ends with extra space below the title.
                    val descModifier = c_2.j(
                        c_2.j(
                            c_2.i(baseModifier, AppTheme.dimensions(composer).padding, 0.0f, 2),
                            0.0f, AppTheme.dimensions(composer).innerPadding, 0.0f, 0.0f, 13
                        ),
                        0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer).padding, 7
                    )
                    // The caption style sets the description apart from the title's body style.
                    val descStyle = AppTheme.typography(composer).captionStyle
                    val descColor = Color.copyAlpha(AppTheme.colors(composer).text(), 0.5f)
                    val formatArgs = arrayOf<Any>()
                    BannerMapper.Text(
                        item.desc, descModifier, descColor, null, 0, false, 0, 0, null, null, descStyle,
                        formatArgs, composer, 0, 2040
                    )
                    // Closes the node opened by startNode, so both texts emitted in between become
                    // children of the column; leaving it out would unbalance the composer's
                    // groups.
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Content given a width capped on wide screens
            4 -> {
                val scope = p1 as b_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // This fixed-key group, closed by endGroup(false), wraps only the width
                    // calculation and its local reads.
                    composerImpl.startGroup(-2095165899)
                    val maxWidth = scope.b()
                    val dimensionsKey = DimensionsLocal.key
                    // If the value from scope.b() is at least defaultTabletLimitWidth, the dialog
                    // width is used instead; with a limit of 600 and a value of 800 the result is
                    // defaultTabletDialogWidth, while a value of 400 stays 400.
                    val dialogWidth =
                        if (maxWidth.compareTo((composerImpl.consume(dimensionsKey) as AppDimensions).defaultTabletLimitWidth) >= 0) {
                            (composerImpl.consume(dimensionsKey) as AppDimensions).defaultTabletDialogWidth
                        } else {
                            scope.b()
                        }
                    composerImpl.endGroup(false)
                    val width = DpBox(dialogWidth)
                    // Masking with 0xe keeps bits 2, 4 and 8, which carry the scope's change
                    // state, and drops the force bit before passing the flags on.
                    val changedBits = changed and 0xe
                    (data as ButtonColors).invoke(scope, width, composerImpl, changedBits)
                }
                return Unit
            }

            // Lazy list item: icon followed by the first text of the block
            5 -> {
                // melveTor is the lazy list item scope, used both for the row modifier and for the
                // text modifier.
                val melveTor = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(melveTor)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = BaseModifier.instance
                    val modifier = LazyItemScope.itemModifier(melveTor, baseModifier)
                    val centerVertically = Alignments.centerVertically
                    // Children are placed from the start and centred vertically; 48 is passed as
                    // the flags argument.
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeUpdaters.constructor
                    // Create or reuse the layout node of the row
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // As in kind 3, the key hash is written only on insert or when it differs from
                    // the remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeUpdaters.setModifier)
                    // Emitted before the text, so this element takes the first slot in the row.
                    g0_2.h(d_2.c(d_2.m(baseModifier, 24), 12), 0L, composer, 6)
                    val dimensionsKey = DimensionsLocal.key
                    // The text modifier adds innerPadding from the theme and is passed through the
                    // item scope again, separating the text from the preceding element.
                    val textModifier = LazyItemScope.itemModifier(
                        melveTor,
                        c_2.j(
                            baseModifier,
                            (composerImpl.consume(dimensionsKey) as AppDimensions).innerPadding, 0.0f, 0.0f, 0.0f, 14
                        )
                    )
                    val style = (composerImpl.consume(TypographyLocal.key) as AppTypography).titleStyle
                    val color = (composerImpl.consume(ColorsLocal.key) as AppColors).text()
                    // The text is the first entry of ui.items cast to Episode, so the block needs
                    // at least one item and that entry must be an Episode.
                    val ui = data as AnimationBlockUi
                    BannerMapper.Text(
                        ui.items[0] as Episode, textModifier, color, null, 0, false, 0, 0, null, null, style,
                        arrayOf<Any>(), composer, 0, 2040
                    )
                    // Closes the row node, so the element from g0_2.h and the text become its
                    // children.
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Animated content of an AnswerFromServer
            else -> {
                // The cast only checks the scope type, and there is no skip check here, so the
                // text block is handed to SpacerComposables.invoke with zero flags on every call.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                SpacerComposables.invoke((data as AnswerFromServer).textBlock, composer, 0)
                return Unit
            }
        }
    }
}
