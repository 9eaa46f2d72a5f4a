package app.blocks;

import androidx.compose.runtime.Composer;
import app.actions2.AnimationBlockUi;
import kotlin.jvm.functions.Function1;

/** The answer blocks in the compiled call form (composer and changed flags last). */
public final class BlockCards {
    private BlockCards() {
    }

    /** AnimationBlock(block, isExpanded, onClick, onContent). */
    @SuppressWarnings("unchecked")
    public static void animationBlock(AnimationBlockUi block, boolean isExpanded, Function1 onClick, Function1 onContent, Composer composer, int changed) {
        BlockCardsUiKt.AnimationBlock(block, isExpanded, onClick, onContent, composer, changed);
    }
}
