package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's colours local as Java code reads it (app/list/PlaceholderContent.java). */
public final class ColorsKt {
    private ColorsKt() {
    }

    public static final ProvidableCompositionLocal LocalAppColors = AliasesKt.getLocalAppColors();
}
