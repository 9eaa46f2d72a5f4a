/*
 * Empty interface with no methods. It serves only as a type tag.
 */
package app.home;

public interface NavigationMarker {
}
