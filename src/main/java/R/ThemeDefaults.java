/*
 * Holds a composition local with structural equality and Selector.CONTENT_COLOR as its default.
 * ColorProducer reads its value as a Color when it falls back to the content color.
 */
package R;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        Selector contentColor = Selector.CONTENT_COLOR;
        defaultTheme = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), contentColor);
    }
}
