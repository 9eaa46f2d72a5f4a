/*
 * Replays J3.g_2.j with seven captured arguments whenever Compose restarts this scope. The Integer
 * passed to invoke is only null-checked. The first flags word gets the forced-recomposition bit
 * before being refreshed, while the second is passed on unchanged.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigBlock implements Function2 {
    public final androidx.compose.ui.Modifier target;
    public final androidx.compose.runtime.State owner;
    public final androidx.compose.runtime.MutableState spec;
    public final boolean enabled;
    public final int level;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int changed;
    /**
     * Stores the constructor's $changed1, the second flags word, which is never modified.
     */
    public final int index;

    public ConfigBlock(androidx.compose.ui.Modifier $target, androidx.compose.runtime.State $owner, androidx.compose.runtime.MutableState $spec, boolean $enabled,
                       int $level, Function0 $onStart, Function0 $onEnd, int $changed, int $changed1) {
        this.target = $target;
        this.owner = $owner;
        this.spec = $spec;
        this.enabled = $enabled;
        this.level = $level;
        this.onStart = $onStart;
        this.onEnd = $onEnd;
        this.changed = $changed;
        this.index = $changed1;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        Composer composer = (Composer) c;
        ((Integer) n).getClass();
        // Example: changed 0b100 becomes 0b101 before updateChangedFlags, so the low bit tells the
        // callee to recompose regardless of the other bits.
        int mask = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onEndCallback = onEnd;
        int extraFlag = index;
        androidx.compose.ui.Modifier targetRef = target;
        // The seven captured values come first in their original order, then composer, the
        // refreshed mask, and the raw second flags word.
        J3.g_2.j(targetRef, owner, spec, enabled, level, onStart, onEndCallback, composer, mask, extraFlag);
        return Unit.INSTANCE;
    }
}
