/*
 * Empty final implementation of PromoMarker that adds no fields or methods.
 */
package app.marker;

public final class MarkerImpl implements PromoMarker {
}
