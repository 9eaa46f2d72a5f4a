/*
 * Sentinel dimension with no value. Object's identity equality applies, so it matches only itself.
 */
package ui.dimension;

import app.compose.helpers.SpacerComposables;

public final class UndefinedDimension extends SpacerComposables {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
