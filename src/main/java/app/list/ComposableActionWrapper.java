/*
 * Renders one of two composable bodies, picked by the int kind given at construction, when called
 * with a Composer and an Integer of changed flags. Kind 0 treats content as an Episode and draws
 * its text with theme values read from composition locals. Every other kind treats content as a
 * BannerViewModel and draws BannerScreen. Both paths first test the low two flag bits and skip the
 * group when the composer allows it.
 */
package app.list;

import app.banner3.BannerScreenKt;
import app.banner3.BannerViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.TextStyle;

import textviews.BannerMapper;

import app.ui.theme.Typography;
import androidx.compose.ui.Modifier;
import theme.DimensKt;
import theme.TypographyKt;

import app.content.Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    /**
     * Payload whose runtime type must match kind: an Episode for 0 and a BannerViewModel
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object content;
    public final int kind;

    public ComposableActionWrapper(Object obj, int kind) {
        this.kind = kind;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj1;
                ComposerImpl composerImpl;
                // skip when nothing changed and recomposition may be skipped
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    CompositionLocal dimensLocal = DimensKt.LocalAppDimens;
                    ComposerImpl restartableFunction = (ComposerImpl) composer;
                    // The modifier is built from the current LocalAppDimens value via margin8, so
                    // the spacing follows whatever dimens the surrounding theme provides.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.i(companion, 0.0f, DimensKt.margin8(restartableFunction.consume(dimensLocal)), 1);
                    // The style is read from LocalAppTypography on each composition, not cached in
                    // the wrapper.
                    TextStyle bodyStyle = ((Typography) restartableFunction.consume(TypographyKt.LocalAppTypography)).getBodyStyle();
                    Object[] formatArgs = new Object[0];
                    BannerMapper.renderEpisodeText(
                            (Episode) this.content,
                            modifier,
                            0L,
                            null,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            bodyStyle,
                            formatArgs,
                            composer,
                            0,
                            2044);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj1;
                ComposerImpl composerImpl2;
                // This is the same skip test as the Episode branch: a value of 2 in the low two
                // bits plus a skipping composer jumps straight to the group end.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    BannerScreenKt.BannerScreen((BannerViewModel) this.content, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
