package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

/** Shared composables, called with an explicit composer as the decompiled files call them. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Hides the bottom sheet in scope, then calls onHidden (app.sheet.hideSheet). */
    public static void hideSheet(androidx.compose.material3.SheetState sheetState, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0<?> onHidden) {
        app.sheet.HideSheetKt.hideSheet(sheetState, scope, onHidden);
    }

    /**
     * The app's text: text (a text holder) resolved with formatArgs. onTextLayout and fontWeight
     * take no part; changed is passed on, mask says which parameters keep their defaults.
     */
    public static void localizedText(Object text, Modifier modifier, long color, TextAlign textAlign, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object fontWeight, TextStyle style,
            Object[] formatArgs, Composer composer, int changed, int mask) {
        LocalizedTextKt.LocalizedTextImpl(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines,
                style, formatArgs, mask, composer, 0, 0);
    }
}
