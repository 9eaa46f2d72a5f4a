package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import app.actions.ComposeBlockContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An image and the more-options button, with an explicit composer. */
public final class Visuals {
    private Visuals() {
    }

    /** Bit 4 (alpha) of mask leaves alpha at 1; a null modifier or alignment is the default. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ComposeBlockContentKt.VisualImageContent(painter, contentDescription,
                modifier != null ? modifier : Modifier.Companion,
                alignment != null ? alignment : Alignment.Companion.getCenter(),
                (mask & 16) != 0 ? 1f : alpha, colorFilter, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void options(Function1<?, ?> onClick, Composer composer, int changed) {
        ComposeBlockContentKt.OptionsContent((Function1<Object, Unit>) onClick, composer, 0);
    }
}
