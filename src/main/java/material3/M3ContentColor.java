package material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** material3's content color as the copied ripple reads it: a graphics.Color, black unless provided. */
public final class M3ContentColor {
    private M3ContentColor() {
    }

    public static final ProvidableCompositionLocal<graphics.Color> LOCAL =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new graphics.Color(0xFF00000000000000L));
}
