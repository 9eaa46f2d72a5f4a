/*
 * Renders one lazy-list item for a composable lambda slot, choosing its content by kind. Kind 0
 * shows a media card for a MediaItem entry. Kind 1 and every other kind show a shimmering
 * placeholder Box, each with its own pair of size arguments. The receiver and index are compared
 * through the composer to build dirty flags, and when neither changed the body is skipped so the
 * earlier output stays.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.list
import X.*

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.MediaCards
import app.media.MediaItem
import app.modifiers.ModifierExt
import app.shimmer.Shimmer
import app.ui.theme.LocalSpacing
import app.ui.theme.LoginColorsLocal

class ItemSpacerRenderer(
    val items: List<Any?>,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(receiver: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller's flags carry no bits under mask 6, the caller knows nothing about the
        // receiver, so the composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((flags and 6) == 0) {
            dirty = (if (composer.changed(receiver)) 4 else 2) or flags
        }
        // The index goes through the same check in bits 0x30, adding 32 when it changed and 16
        // when not. Example: flags 0 with a changed receiver and the same index gives dirty 20.
        // Masked with 0x93 that is 16, not 146, so the body runs.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Перерисовка пропускается, если параметры не менялись
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            when (kind) {
                0 -> {
                    // The cast throws if a kind 0 list holds anything other than MediaItem
                    // entries.
                    val item = items[index] as MediaItem
                    composer.startReplaceGroup(-195093815)
                    MediaCards.mediaCard(
                        with(receiver) {
                            // This is built inside with(receiver) because animateItem is only
                            // reachable from the LazyItemScope. The modifier also takes the
                            // theme's margin2 spacing value.
                            androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.d_2.a,
                                composer.consume(LocalSpacing).margin2.value,
                                0.0f,
                                0.0f,
                                0.0f,
                                14,
                            ).animateItem()
                        },
                        item,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                1 -> {
                    (items[index] as Number).toInt()
                    // For kinds other than 0 the entry must be a Number, or the cast above throws.
                    // Each branch opens a replace group with its own key, so switching kind for an
                    // index replaces the old content instead of reusing it.
                    composer.startReplaceGroup(-1092043627)
                    Box(
                        Shimmer.shimmer(
                            composer,
                            ModifierExt.withBackground(
                                androidx.compose.foundation.layout.d_2.c(
                                    androidx.compose.foundation.layout.d_2.m(Modifier, 200),
                                    150,
                                ),
                                composer.consume(LoginColorsLocal).btnBackground,
                            ),
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    (items[index] as Number).toInt()
                    composer.startReplaceGroup(-918289974)
                    Box(
                        Shimmer.shimmer(
                            composer,
                            ModifierExt.withBackground(
                                androidx.compose.foundation.layout.d_2.c(
                                    androidx.compose.foundation.layout.d_2.m(Modifier, 128),
                                    30,
                                ),
                                composer.consume(LoginColorsLocal).btnBackground,
                            ),
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            // When nothing changed, the slot table is jumped past, which leaves the previously
            // emitted card or placeholder in place.
            composer.skipToGroupEnd()
        }
    }
}
