/*
 * Replays X2.t_2.c with a captured modifier and size whenever Compose restarts this scope. The
 * Integer passed to invoke is only null-checked, and the two captured flags words are handled
 * differently.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBlock implements Function2 {
    public final androidx.compose.ui.Modifier target;
    public final float size;
    public final int changed;
    /**
     * Second flags word from $changed1, forwarded unchanged as the last argument.
     */
    public final int index;

    public SizedBlock(androidx.compose.ui.Modifier $target, float $size, int $changed, int $changed1) {
        this.target = $target;
        this.size = $size;
        this.changed = $changed;
        this.index = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int currentChanged = this.changed;
        // Only the first flags word gets the forced bit: changed 0b10 becomes 0b11 before
        // updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
        float sizeValue = this.size;
        int indexValue = this.index;
        // composer comes after the size, followed by the refreshed mask and then the raw second
        // flags word.
        X2.t_2.c(target, sizeValue, composer, i, indexValue);
        return Unit.INSTANCE;
    }
}
