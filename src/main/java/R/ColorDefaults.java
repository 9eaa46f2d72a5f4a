/*
 * Holds a static composition local whose default comes from Selector.COLORS. ColorProducer reads
 * it as a Colors object to tell whether the theme is light.
 */
package R;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorDefaults {
    public static final ProvidableCompositionLocal defaultColors;

    static {
        Selector colors = Selector.COLORS;
        defaultColors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(colors);
    }
}
