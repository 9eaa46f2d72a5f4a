/*
 * Positive pixel size value. Equality, hash and text form all come from px alone.
 */
package ui.dimension;

import app.compose.helpers.SpacerComposables;

public final class Pixels extends SpacerComposables {
    public final int px;

    public Pixels(int i) {
        this.px = i;
        // Zero and negative sizes are rejected, so every Pixels holds px of at least 1. For
        // example, new Pixels(0) throws IllegalArgumentException.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Pixels) && this.px == ((Pixels) other).px) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Using px as the hash keeps it consistent with equals.
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
