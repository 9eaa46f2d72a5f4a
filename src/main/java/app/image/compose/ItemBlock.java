package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.Episode;

import kotlin.Unit;
import kotlin.collections.J_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for z0.c_2.A. It holds all twelve arguments so a recomposition can repeat the call
 * exactly.
 */
public final class ItemBlock implements Function2 {
    public final Episode item;
    public final j0.r target;
    public final long duration;
    public final d1.k density;
    public final int count;
    public final boolean enabled;
    public final int index;
    public final int total;
    public final J_2 items;
    public final Function1 transform;
    public final S0.M_2 layout;
    public final Object[] args;
    /**
     * First flag word; it gets the force bit before reuse.
     */
    public final int changed;
    /**
     * Second flag word, passed through untouched.
     */
    public final int mask;

    public ItemBlock(Episode $item, j0.r $target, long $duration,
                     d1.k $density, int $count, boolean $enabled, int $index, int $total,
                     J_2 $items, Function1 $transform, S0.M_2 $layout, Object[] $args,
                     int $changed, int $changed2) {
        this.item = $item;
        this.target = $target;
        this.duration = $duration;
        this.density = $density;
        this.count = $count;
        this.enabled = $enabled;
        this.index = $index;
        this.total = $total;
        this.items = $items;
        this.transform = $transform;
        this.layout = $layout;
        this.args = $args;
        this.changed = $changed;
        this.mask = $changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedVal = changed;
        int flagsVal = mask;
        // Setting bit 0, for example 4 | 1 = 5, forces the restarted call to recompose rather than
        // skip.
        int compositeFlags = changedVal | 1;
        int param1Result = RecomposeScopeImplKt.updateChangedFlags(compositeFlags);
        // Argument order must track z0.c_2.A's parameters. composer and both flag words come last.
        z0.c_2.A(
                item,
                target,
                duration,
                density,
                count,
                enabled,
                index,
                total,
                items,
                transform,
                layout,
                args,
                composer,
                param1Result,
                flagsVal
        );
        return Unit.INSTANCE;
    }
}
