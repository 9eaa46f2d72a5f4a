/*
 * Composable callback that draws an AnimationBlockUi through
 * SpacerComposables.renderAnimationBlock. Both kind branches make the same call, so kind does not
 * change the output. The flags always come from the constant 1.
 */
package app.list;

import app.compose.helpers.SpacerComposables;

import app.actions2.AnimationBlockUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ProgressWrapper implements Function2 {
    public final int kind;
    public final AnimationBlockUi item;

    public ProgressWrapper(AnimationBlockUi animationBlockUi, int changed, int kind) {
        this.kind = kind;
        // The stored block is read again on every invoke, so each run redraws the same object.
        this.item = animationBlockUi;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(1);
                SpacerComposables.renderAnimationBlock(this.item, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerHelper.updateChangedFlags(1);
                SpacerComposables.renderAnimationBlock(this.item, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
