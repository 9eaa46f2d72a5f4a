package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.media.MediaItem;

/** The media cards and the sheet's head in the compiled call form (composer and changed flags last). */
public final class MediaCards {
    private MediaCards() {
    }

    /** MediaCard(modifier, item). */
    public static void mediaCard(Modifier modifier, MediaItem item, Composer composer, int changed) {
        MediaCardsUiKt.MediaCard(modifier, item, composer, changed);
    }

    /** The head of a bottom sheet (SheetHeaderKt.SheetHeader). */
    public static void sheetHeader(Composer composer, int changed) {
        SheetHeaderKt.SheetHeader(composer, changed);
    }
}
