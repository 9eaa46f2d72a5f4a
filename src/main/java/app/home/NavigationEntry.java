/*
 * Contract for a navigation menu entry: an icon value, the NavigationItem to open, and a title.
 */
package app.home;

import app.content.Episode;

import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem;

public interface NavigationEntry {
    int getIconRes();

    NavigationItem getNavigationItem();

    Episode getTitle();
}
