/*
 * Gives Java callers a static entry point to ComposeUtils.localizedText; renderEpisodeText passes
 * every argument on in the same order and adds no behaviour.
 */
package textviews;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

/** The app's text (ComposeUtils.localizedText) under the name the list's composables call it by. */
public final class BannerMapper {
    /**
     * Holds only a static method, so it is never instantiated.
     */
    private BannerMapper() {
    }

    public static void renderEpisodeText(Object text, Modifier modifier, long color, TextAlign textAlign, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object fontWeight, TextStyle style,
            Object[] formatArgs, Composer composer, int changed, int mask) {
        // Any result of localizedText is dropped, since this method returns void.
        app.ui.components.ComposeUtils.localizedText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines,
                onTextLayout, fontWeight, style, formatArgs, composer, changed, mask);
    }
}
