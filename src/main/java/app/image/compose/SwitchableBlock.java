package app.image.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.DisplayMode;
import app.content.ImageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One restart block shared by two composables. Both take the same six values plus composer and
 * flags, so only kind decides which one runs.
 */
public final class SwitchableBlock implements Function2 {
    public final j0.r target;
    public final F0.p_2 style;
    public final boolean enabled;
    public final x3.l_2 bounds;
    public final ImageContent shape;
    public final DisplayMode mode;
    public final int changed;
    // Selects which composable is restarted: 0 for AsyncImageInternal, anything else for AsyncImageContent.
    public final int kind;

    public SwitchableBlock(j0.r $target, F0.p_2 $style,
                           boolean $enabled, x3.l_2 $bounds, ImageContent $shape,
                           DisplayMode $mode, int $changed, int $kind) {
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
        // Any value other than 0 falls to AsyncImageContent, including negatives and unexpected
        // kinds.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The force bit makes the restarted composable run even when its inputs look
                // unchanged.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                F0.p_2 styleValue = style;
                DisplayMode modeValue = mode;
                boolean enabledValue = enabled;
                x3.l_2 boundsValue = bounds;
                ImageContent shapeValue = shape;
                j0.r targetValue = target;
                // This composable takes no second flag word, so only the updated first word is
                // passed.
                AsyncImageKt.AsyncImageInternal(targetValue, styleValue, enabledValue, boundsValue, shapeValue, modeValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The same flag rule as the other branch; both branches differ only in the target
                // function.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                F0.p_2 styleValue = style;
                DisplayMode modeValue = mode;
                boolean enabledValue = enabled;
                x3.l_2 boundsValue = bounds;
                ImageContent shapeValue = shape;
                j0.r targetValue = target;
                AsyncImageKt.AsyncImageContent(targetValue, styleValue, enabledValue, boundsValue, shapeValue, modeValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
