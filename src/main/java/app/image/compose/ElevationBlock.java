/*
 * Replays X2.t_2.d with a captured modifier and elevation whenever Compose restarts this scope;
 * the Integer passed to invoke is only null-checked.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationBlock implements Function2 {
    public final androidx.compose.ui.Modifier target;
    public final float elevation;

    /**
     * The $changed argument is dropped, so no stored flags survive into the replayed call.
     */
    public ElevationBlock(androidx.compose.ui.Modifier $target, float $elevation, int $changed) {
        this.target = $target;
        this.elevation = $elevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // With no stored flags to merge, the mask built from 1 carries only the
        // forced-recomposition bit.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        X2.t_2.d(target, elevation, composer, i);
        return Unit.INSTANCE;
    }
}
