/*
 * Empty abstract base that adds nothing to NavigationEntry. AnonymousNavEntry extends it.
 */
package app.home;

public abstract class BaseNavigationEntry implements NavigationEntry {
}
