package e6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

/** The Compose members of a merged class: [Q] is ImageVector.vectorResource. */
public final class u0_2 {
    private u0_2() {
    }

    /** ImageVector.vectorResource(id). */
    public static ImageVector Q(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }
}
