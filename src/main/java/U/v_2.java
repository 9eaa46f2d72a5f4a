package U;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 IconKt under its minified name. */
public final class v_2 {
    private v_2() {
    }

    /** Icon(painter, contentDescription = null, modifier, tint). */
    public static void a(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        IconBridge.Icon(painter, null, modifier, tint, composer, changed);
    }
}
