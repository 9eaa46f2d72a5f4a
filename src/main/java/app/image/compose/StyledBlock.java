/*
 * Replays AsyncImageKt.AsyncImage with a captured modifier, ContentScale, enabled flag, coil
 * ImageLoader, ImageContent and callback when Compose restarts the scope. The Integer passed to
 * invoke is only null-checked. flags is the first flags word and is refreshed with the forced bit,
 * while total is passed raw.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.ImageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledBlock implements Function2 {
    public final androidx.compose.ui.Modifier target;
    public final androidx.compose.ui.layout.ContentScale textStyle;
    public final boolean enabled;
    public final coil3.ImageLoader bounds;
    public final ImageContent shape;
    public final Function1 callback;
    /**
     * First flags word from $changed; the only value updateChangedFlags is applied to.
     */
    public final int flags;
    /**
     * Second flags word from $changed1, passed through unchanged.
     */
    public final int total;

    public StyledBlock(androidx.compose.ui.Modifier $target, androidx.compose.ui.layout.ContentScale $textStyle, boolean $enabled, coil3.ImageLoader $bounds, ImageContent $shape, Function1 $callback, int $changed, int $changed1) {
        this.target = $target;
        this.textStyle = $textStyle;
        this.enabled = $enabled;
        this.bounds = $bounds;
        this.shape = $shape;
        this.callback = $callback;
        this.flags = $changed;
        this.total = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int composeChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        androidx.compose.ui.layout.ContentScale textStyleValue = textStyle;
        Function1 callbackValue = callback;
        int totalValue = total;
        // Six captured values in constructor order, then composer, the refreshed mask and the raw
        // second flags word.
        AsyncImageKt.AsyncImage(target, textStyleValue, enabled, bounds, shape, callbackValue, composer, composeChanged, totalValue);
        return Unit.INSTANCE;
    }
}
