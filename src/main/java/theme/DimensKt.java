package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's dimensions as Java code reads them (app/list/ComposableActionWrapper.java). */
public final class DimensKt {
    private DimensKt() {
    }

    /** The theme's dimensions local (DimensionsLocal). */
    public static final ProvidableCompositionLocal LocalAppDimens = AliasesKt.getLocalAppDimens();

    /** The margin8 of dimensions read from LocalAppDimens, in dp. */
    public static float margin8(Object dimens) {
        return ThemeReads.margin8(dimens);
    }
}
