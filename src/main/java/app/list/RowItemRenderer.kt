/*
 * Draws one lazy-row item chosen by kind: kind 0 draws an episode card, kind 1 a source card, and
 * any other kind an animation block. The same key and content values are read differently per
 * kind. The cards take them as a String and a two-argument callback, while the block takes them as
 * two one-argument functions. Whoever builds this must pair each kind with matching types, or the
 * casts throw. Dirty flags for the receiver and index are built from the composer, and unchanged
 * inputs skip straight to the group end.
 */
package app.list
import X.*

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.actions2.AnimationBlockUi
import app.blocks.BlockCards
import app.cards.RowCards
import app.content.Episode
import app.actions2.SourceUi

/**
 * Отрисовщик одного элемента LazyListScope.items.
 */
class RowItemRenderer(
    val items: List<Any?>,
    val key: Any?,
    val content: Function<*>,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = (if (composer.changed(receiver)) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Перерисовка пропускается, если параметры не менялись
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            when (kind) {
                0 -> {
                    val episode = items[index] as Episode
                    composer.startReplaceGroup(-536128009)
                    // The callee's flags take the index bits at 0x70 and shift them three places
                    // left into 0x380, the slot of its third argument. An unchanged index (16)
                    // arrives as 128.
                    RowCards.episodeCard(
                        key as String,
                        episode,
                        index,
                        content as Function2<Any?, Any?, Unit>,
                        composer,
                        ((dirty and 0x7e) shl 3) and 0x380,
                    )
                    composer.endReplaceGroup()
                }
                1 -> {
                    val source = items[index] as SourceUi
                    composer.startReplaceGroup(935491380)
                    RowCards.sourceCard(
                        key as String,
                        source,
                        index,
                        content as Function2<Any?, Any?, Unit>,
                        composer,
                        ((dirty and 0x7e) shl 3) and 0x380,
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    val block = items[index] as AnimationBlockUi
                    composer.startReplaceGroup(-2081455704)
                    // Only the block at index 0 gets false here; every later block gets true.
                    val isExpanded = index != 0
                    val onContent = content as Function1<Any?, Any?>
                    BlockCards.animationBlock(
                        block,
                        isExpanded,
                        key as Function1<Any?, Any?>,
                        onContent,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
