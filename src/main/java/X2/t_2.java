package X2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** The Compose members of a merged class: [J] is painterResource. */
public final class t_2 {
    private t_2() {
    }

    /** painterResource(id). */
    public static Painter J(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
