package app.home;

import app.content.Episode;
import content.TitleResource;

import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem;

/**
 * Navigation entry for the settings destination. It returns a fixed icon value, a TitleResource
 * and the shared NavigationItem.Settings object.
 */
public final class SettingsNavEntry implements NavigationEntry {
    /**
     * The same object is returned on every getNavigationItem call.
     */
    public static final NavigationItem.Settings SETTINGS_ITEM = NavigationItem.Settings.INSTANCE;
    public static final int ICON_RES = 2131230924;
    public static final TitleResource TITLE = new TitleResource(2131886480);
    public static final SettingsNavEntry INSTANCE = new SettingsNavEntry();

    @Override // app.home.NavigationEntry
    public final int getIconRes() {
        return ICON_RES;
    }

    @Override // app.home.NavigationEntry
    public final NavigationItem getNavigationItem() {
        return SETTINGS_ITEM;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsNavEntry)) {
            return false;
        }
        // Equality goes by type only, so any two SettingsNavEntry objects are equal.
        return true;
    }

    @Override // app.home.NavigationEntry
    public final Episode getTitle() {
        return TITLE;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with that type-only equality.
        return -1918162953;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
