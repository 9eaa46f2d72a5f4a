/*
 * Stateless composable, used as a shared singleton, that shows a fixed string resource as faded
 * placeholder text unless the group is skipped. It reads typography and colours from composition
 * locals on each composition, so theme changes apply without rebuilding the instance.
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.Modifier;

import graphics.Color;

import androidx.compose.ui.text.TextStyle;

import textviews.BannerMapper;

import app.ui.theme.AppColors;
import app.ui.theme.Typography;
import theme.ColorsKt;
import theme.TypographyKt;

import uitext.StringRes;
import app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    /**
     * This single shared instance is the one ComposableHolderA wraps in its cached lambda.
     */
    public static final PlaceholderContent instance = new PlaceholderContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // skip when nothing changed and recomposition may be skipped
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The layout modifier is a fixed shared value, not built from dimens as the Episode
            // path in ComposableActionWrapper does.
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            CompositionLocal typographyLocal = TypographyKt.LocalAppTypography;
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            TextStyle captionStyle = ((Typography) composerImpl2.consume(typographyLocal)).getCaptionStyle();
            // The text colour is the theme primary with its alpha set to 0.3, a faded form of
            // whatever primary is current.
            long color = Color.withAlpha(((AppColors) composerImpl2.consume(ColorsKt.LocalAppColors)).getPrimary(), 0.3f);
            BannerMapper.renderEpisodeText(new StringRes(R.string.no_short_term_memory), fillElement, color, null, 0, false, 0, 0, null, null, captionStyle, new Object[0], composer, 48, 2040);
        }
        return Unit.INSTANCE;
    }
}
