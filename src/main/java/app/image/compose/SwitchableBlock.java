/*
 * Replays one of two AsyncImageKt composables with the same captured modifier, ContentScale,
 * enabled flag, coil ImageLoader, ImageContent and ImageRequestData when Compose restarts the
 * scope. The Integer passed to invoke is only null-checked. Only one flags word is captured, and
 * it is refreshed with the forced-recomposition bit before each replay, so the callee gets no
 * second flags argument.
 */
package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.ImageRequestData;
import app.content.ImageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableBlock implements Function2 {
    public final androidx.compose.ui.Modifier target;
    public final androidx.compose.ui.layout.ContentScale style;
    public final boolean enabled;
    public final coil3.ImageLoader bounds;
    public final ImageContent shape;
    public final ImageRequestData mode;
    /**
     * Single flags word; this block carries no second word, unlike the other restart blocks here.
     */
    public final int changed;
    // Selects which composable is restarted: 0 for AsyncImageInternal, anything else for AsyncImageContent.
    public final int kind;

    public SwitchableBlock(androidx.compose.ui.Modifier $target, androidx.compose.ui.layout.ContentScale $style,
                           boolean $enabled, coil3.ImageLoader $bounds, ImageContent $shape,
                           ImageRequestData $mode, int $changed, int $kind) {
        this.target = $target;
        this.style = $style;
        this.enabled = $enabled;
        this.bounds = $bounds;
        this.shape = $shape;
        this.mode = $mode;
        this.changed = $changed;
        this.kind = $kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The branches are identical apart from the callee, so both composables must keep the same
        // parameter order for the shared argument list to fit.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Example: changed 0b1000 becomes 0b1001, forcing recomposition while the other
                // bits are refreshed by updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                androidx.compose.ui.layout.ContentScale styleValue = style;
                ImageRequestData modeValue = mode;
                boolean enabledValue = enabled;
                coil3.ImageLoader boundsValue = bounds;
                ImageContent shapeValue = shape;
                androidx.compose.ui.Modifier targetValue = target;
                // composer and the refreshed mask come last, after the six captured values.
                AsyncImageKt.AsyncImageInternal(targetValue, styleValue, enabledValue, boundsValue, shapeValue, modeValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, negatives included, takes this branch.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                androidx.compose.ui.layout.ContentScale styleValue = style;
                ImageRequestData modeValue = mode;
                boolean enabledValue = enabled;
                coil3.ImageLoader boundsValue = bounds;
                ImageContent shapeValue = shape;
                androidx.compose.ui.Modifier targetValue = target;
                // Same arguments and order as the AsyncImageInternal call, so one captured set
                // serves either target.
                AsyncImageKt.AsyncImageContent(targetValue, styleValue, enabledValue, boundsValue, shapeValue, modeValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
