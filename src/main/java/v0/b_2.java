/*
 * Lets Java code remember a vector painter during composition by passing the composer directly to
 * the Compose-compiled function.
 */
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** VectorPainterKt under its minified name: [c] is rememberVectorPainter(image). */
public final class b_2 {
    private b_2() {
    }

    public static VectorPainter c(ImageVector image, Composer composer) {
        // Zero changed flags mark the image's stability as unknown, so Compose compares it itself.
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
