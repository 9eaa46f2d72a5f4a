/*
 * Holds the shared ripple defaults: a composition local for the ripple configuration with
 * Selector.RIPPLE_CONFIGURATION as its default, a bounded factory with an unspecified color, and
 * three RippleAlpha sets for focus, hover and press. createRippleConfiguration may hand back that
 * shared factory instead of building a new one.
 */
package R;

import androidx.compose.runtime.ProvidableCompositionLocal;

import graphics.Color;

import androidx.compose.material.ripple.RippleAlpha;

import units.DpUtil;

public abstract class RippleTheme {
    public static final RippleAlpha focusedAlpha;
    public static final RippleAlpha hoveredAlpha;
    public static final RippleAlpha pressedAlpha;
    public static final ProvidableCompositionLocal defaultColor = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), Selector.RIPPLE_CONFIGURATION);
    /**
     * createRippleConfiguration can return this very object, so callers may share one instance.
     */
    public static final RippleFactory defaultRippleConfiguration = new RippleFactory(Color.UNSPECIFIED, true);

    static {
        long unspecified = Color.UNSPECIFIED;
        new RippleFactory(unspecified, false);
        focusedAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        hoveredAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        pressedAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f);
    }

    /**
     * With flags 4, the color argument is ignored and UNSPECIFIED is used, so the shared default
     * may be returned. With flags 0 and any color other than UNSPECIFIED, a new bounded factory is
     * always built.
     */
    public static RippleFactory createRippleConfiguration(int flags, long color) {
        long resolvedColor;
        // bit 4 means the color argument was left at its default
        if ((flags & 4) != 0) {
            resolvedColor = Color.UNSPECIFIED;
        } else {
            resolvedColor = color;
        }
        if (DpUtil.areEqual(Float.NaN, Float.NaN) && Color.valuesEqual(resolvedColor, Color.UNSPECIFIED)) {
            return defaultRippleConfiguration;
        }
        return new RippleFactory(resolvedColor, true);
    }
}
