package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's text styles local as Java code reads it (app/list/ComposableActionWrapper.java, PlaceholderContent.java). */
public final class TypographyKt {
    private TypographyKt() {
    }

    public static final ProvidableCompositionLocal LocalAppTypography = AliasesKt.getLocalAppTypography();
}
