/*
 * Replays one of two composables with arguments captured at construction, so Compose can run the
 * same call again when it restarts that scope. Compose calls invoke with a Composer and an int
 * that is checked but unused. The stored first flags word is rebuilt into a fresh changed mask,
 * and the second flags word is passed through as given.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBlock implements Function2 {
    // Selects which composable is restarted: 0 for a.a_2.F, anything else for I4.a_2.d.
    public final int kind;
    public final androidx.compose.ui.Modifier target;
    public final androidx.compose.runtime.State owner;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function3 config;
    public final int changed;
    /**
     * Holds the second flags word passed in as $changed1; it is forwarded untouched as the last
     * argument, never combined with changed.
     */
    public final int index;

    public ActionBlock(androidx.compose.ui.Modifier $target, androidx.compose.runtime.State $owner, Function0 $onClick, kotlin.jvm.functions.Function3 $config, int $changed, int $changed1, int $kind) {
        kind = $kind;
        this.target = $target;
        this.owner = $owner;
        this.onClick = $onClick;
        this.config = $config;
        this.changed = $changed;
        this.index = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches do the same work and differ only in the callee, so any kind other than 0,
        // negatives included, reaches the default branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // ORing in 1 sets the lowest bit of the changed mask, which Compose reads as a
                // forced recomposition; updateChangedFlags then adjusts the stored per-parameter
                // bits so the replayed call does not trust stale comparisons.
                int composeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                kotlin.jvm.functions.Function3 configValue = config;
                int indexVal = index;
                androidx.compose.ui.Modifier targetVal = target;
                // Argument order must follow the callee's parameter list: four captured values,
                // then composer, the rebuilt mask, and the untouched second flags word.
                a.a_2.F(targetVal, owner, onClick, configValue, composer, composeChanged, indexVal);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int composeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                kotlin.jvm.functions.Function3 configValue = config;
                int indexVal = index;
                androidx.compose.ui.Modifier targetVal = target;
                I4.a_2.d(targetVal, owner, onClick, configValue, composer, composeChanged, indexVal);
                return Unit.INSTANCE;
            }
        }
    }
}
