/*
 * Resolves a ripple color through one of four lookups chosen by kind, which also fixes what type
 * source must be. Kinds 0 and 2 take a RippleNode and try, in order, its own color provider, a
 * configuration read from a composition local, and then the local content color. Kind 1 returns a
 * RippleFactory's stored color, and any other kind an M3ColorSource's color. Every call repeats
 * the lookup at that moment, and nothing is stored between calls.
 */
package R;

import material3.M3ColorSource;
import material3.M3ContentColor;
import material3.M3RippleConfiguration;
import material3.M3RippleDefaults;

import graphics.Color;
import graphics.ColorSource;
import graphics.ColorUtils;

import node.NodeUtils;

public final class ColorProducer implements ColorSource {
    /**
     * Picks the branch in color() and must match the runtime type of source, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public ColorProducer(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final long color() {
        switch (this.kind) {
            case 0:
                RippleNode rippleNode = (RippleNode) this.source;
                long a = rippleNode.colorProvider.color();
                // 16L is the value that makes the node fall back to the composition locals
                if (a != 16L) {
                    return a;
                }
                // A missing configuration, or one whose color is also the fallback value, drops
                // through to the theme-based color below.
                RippleConfiguration rippleConfiguration = (RippleConfiguration) NodeUtils.currentValueOf(rippleNode, RippleTheme.defaultColor);
                if (rippleConfiguration != null) {
                    long configuredColor = rippleConfiguration.color;
                    if (configuredColor != 16L) {
                        return configuredColor;
                    }
                }
                long contentColor = ((Color) NodeUtils.currentValueOf(rippleNode, ThemeDefaults.defaultTheme)).value;
                boolean isDark = !((Colors) NodeUtils.currentValueOf(rippleNode, ColorDefaults.defaultColors)).isLight();
                float luminance = ColorUtils.luminance(contentColor);
                // On a dark theme, a content color with luminance below 0.5 is swapped for white.
                // A luminance of 0.2 gives WHITE, while 0.7, or any light theme, returns the
                // content color unchanged.
                if (isDark && luminance < 0.5d) {
                    return Color.WHITE;
                }
                return contentColor;
            case 1:
                // Every node built by a RippleFactory gets this kind, so it always reports that
                // factory's fixed color.
                return ((RippleFactory) this.source).color;
            case 2:
                RippleNode node = (RippleNode) this.source;
                long a2 = node.colorProvider.color();
                if (a2 != 16L) {
                    return a2;
                }
                M3RippleConfiguration rippleConfiguration2 = (M3RippleConfiguration) NodeUtils.currentValueOf(node, M3RippleDefaults.LOCAL_CONFIGURATION);
                if (rippleConfiguration2 != null) {
                    long configuredColor2 = rippleConfiguration2.color;
                    if (configuredColor2 != 16L) {
                        return configuredColor2;
                    }
                }
                // Unlike kind 0, the content color is returned as is, with no dark-theme luminance
                // check.
                return ((Color) NodeUtils.currentValueOf(node, M3ContentColor.LOCAL)).value;
            default:
                // Every kind other than 0, 1 and 2 lands here, so source must then be an
                // M3ColorSource.
                return ((M3ColorSource) this.source).color;
        }
    }
}
