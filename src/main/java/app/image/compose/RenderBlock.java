/*
 * Replays J3.g_2.b with a captured modifier, enabled flag and tap callback whenever Compose
 * restarts this scope. The Integer passed to invoke is only null-checked.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2 {
    public final androidx.compose.ui.Modifier node;
    public final boolean enabled;
    public final Function0 onTap;
    public final int flags;

    /**
     * _changed1 is discarded and $changed is kept in flags, which is forwarded raw as the callee's
     * last argument.
     */
    public RenderBlock(androidx.compose.ui.Modifier node, boolean enabled, Function0 onTap, int _changed1, int $changed) {
        this.node = node;
        this.enabled = enabled;
        this.onTap = onTap;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed mask is rebuilt from 1 alone, so only the forced-recomposition bit is set.
        int currentChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onTapValue = this.onTap;
        int flagsValue = this.flags;
        J3.g_2.b(node, enabled, onTapValue, composer, currentChanged, flagsValue);
        return Unit.INSTANCE;
    }
}
