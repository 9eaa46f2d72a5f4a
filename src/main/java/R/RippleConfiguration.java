/*
 * Wraps a single packed color that starts as Color.UNSPECIFIED, and compares, hashes and prints by
 * that color alone. ColorProducer reads it from a composition local and uses its color only when
 * that color is not the fallback value.
 */
package R;

import kotlin.ULong;

import graphics.Color;

public final class RippleConfiguration {
    public final long color;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        return Color.valuesEqual(this.color, rippleConfiguration.color);
    }

    @Override
    public final int hashCode() {
        int colorCompanion = Color.COMPANION;
        ULong.Companion unsignedCompanion = ULong.Companion;
        // The hash is Long.hashCode of the color times 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Color.describe(this.color) + ", rippleAlpha=null)";
    }

    public RippleConfiguration() {
        long unspecified = Color.UNSPECIFIED;
        this.color = unspecified;
    }
}
