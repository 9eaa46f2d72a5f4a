/*
 * Navigation entry for signed-out users. It pairs a fixed icon value and a TitleResource with a
 * login destination whose arguments name the burger menu as the launch source. Callers share
 * INSTANCE, but equality goes by type alone.
 */
package app.home;

import app.content.Episode;
import content.TitleResource;

import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem;
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs;

public final class AnonymousNavEntry extends BaseNavigationEntry {
    /**
     * Built once when the class loads, so every call to getNavigationItem returns this same
     * object.
     */
    public static final NavigationItem.Login LOGIN_ITEM = new NavigationItem.Login(new LoginArgs(LoginArgs.LaunchSource.BURGER_MENU));
    public static final int ICON_RES = 2131230922;
    public static final TitleResource TITLE = new TitleResource(2131886537);
    public static final AnonymousNavEntry INSTANCE = new AnonymousNavEntry();

    @Override // app.home.NavigationEntry
    public final int getIconRes() {
        return ICON_RES;
    }

    @Override // app.home.NavigationEntry
    public final NavigationItem getNavigationItem() {
        return LOGIN_ITEM;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnonymousNavEntry)) {
            return false;
        }
        // Any object of this type matches, because the class holds no per-instance state.
        return true;
    }

    @Override // app.home.NavigationEntry
    public final Episode getTitle() {
        return TITLE;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -1773338504;
    }

    @Override
    public final String toString() {
        return "Anonymous";
    }
}
