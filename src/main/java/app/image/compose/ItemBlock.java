/*
 * Replays ComposeUtils.localizedText with its captured arguments when Compose restarts the scope.
 * invoke null-checks the Integer it receives, rebuilds the first flags word with the
 * forced-recomposition bit, and passes the second flags word unchanged. Nothing is computed here
 * beyond the mask; every captured value goes back in its original position.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.Episode;

import kotlin.Unit;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the localized text (ComposeUtils.localizedText). It holds all twelve arguments so a recomposition can repeat the call
 * exactly.
 */
public final class ItemBlock implements Function2 {
    public final Episode item;
    public final androidx.compose.ui.Modifier target;
    public final long duration;
    /**
     * Holds the TextAlign argument, passed back unchanged in the fourth slot.
     */
    public final androidx.compose.ui.text.style.TextAlign density;
    public final int count;
    public final boolean enabled;
    public final int index;
    public final int total;
    public final Map items;
    public final Function1 transform;
    public final androidx.compose.ui.text.TextStyle layout;
    /**
     * The constructor stores the array reference as given, so later changes to that array show up
     * in a replayed call.
     */
    public final Object[] args;
    /**
     * First flags word; only this one receives the forced bit and the updateChangedFlags pass.
     */
    public final int changed;
    /**
     * Second flags word from $changed2, passed through raw as the final argument.
     */
    public final int mask;

    public ItemBlock(Episode $item, androidx.compose.ui.Modifier $target, long $duration,
                     androidx.compose.ui.text.style.TextAlign $density, int $count, boolean $enabled, int $index, int $total,
                     Map $items, Function1 $transform, androidx.compose.ui.text.TextStyle $layout, Object[] $args,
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
        // Example: changed 0b0110 becomes 0b0111, marking the replay as forced before the
        // per-parameter bits are refreshed.
        int compositeFlags = changedVal | 1;
        int param1Result = RecomposeScopeImplKt.updateChangedFlags(compositeFlags);
        // Argument order must track localizedText's parameters. composer and both flag words come last.
        app.ui.components.ComposeUtils.localizedText(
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
        // Unit is returned because Compose's restart callback expects a function result, not a
        // value.
        return Unit.INSTANCE;
    }
}
