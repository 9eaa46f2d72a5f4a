/*
 * Navigation entry for the history destination. It returns a fixed icon value, a TitleResource and
 * the shared NavigationItem.History object, and it implements NavigationEntry directly rather than
 * through the base class.
 */
package app.home;

import app.content.Episode;
import content.TitleResource;

import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem;

public final class HistoryNavEntry implements NavigationEntry {
    /**
     * The same object is returned on every getNavigationItem call.
     */
    public static final NavigationItem.History HISTORY_ITEM = NavigationItem.History.INSTANCE;
    public static final int ICON_RES = 2131230921;
    public static final TitleResource TITLE = new TitleResource(2131886478);
    public static final HistoryNavEntry INSTANCE = new HistoryNavEntry();

    @Override // app.home.NavigationEntry
    public final int getIconRes() {
        return ICON_RES;
    }

    @Override // app.home.NavigationEntry
    public final NavigationItem getNavigationItem() {
        return HISTORY_ITEM;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryNavEntry)) {
            return false;
        }
        // Equality goes by type only, so any two HistoryNavEntry objects are equal.
        return true;
    }

    @Override // app.home.NavigationEntry
    public final Episode getTitle() {
        return TITLE;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with that type-only equality.
        return -1120883136;
    }

    @Override
    public final String toString() {
        return "History";
    }
}
