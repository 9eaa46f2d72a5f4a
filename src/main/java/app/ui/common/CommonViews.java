package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui.controls.ControlsContentKt;

/** The image as the decompiled files call it, with an explicit composer and a mask of defaulted parameters. */
public final class CommonViews {
    private CommonViews() {
    }

    /**
     * An image of painter. Bit 2 of mask leaves the modifier, bit 3 the alignment (centre), bit 5
     * the alpha (1) and bit 6 the colour filter (none) at their defaults.
     */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        Modifier m = (mask & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        Alignment a = (mask & 8) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment;
        float al = (mask & 32) != 0 ? 1f : alpha;
        ColorFilter cf = (mask & 64) != 0 ? null : colorFilter;
        ControlsContentKt.ImageContent(painter, contentDescription, m, a, al, cf, composer, 0);
    }

    /** ActionPanel (CommonControlsKt.ActionPanel): a confirm and a cancel button. */
    public static void ActionPanel(kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        CommonControlsKt.ActionPanel(onAction, onClose, composer, changed);
    }
}
