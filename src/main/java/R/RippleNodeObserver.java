package R;

import androidx.compose.material.ripple.RippleAlpha;

import graphics.Color;
import graphics.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import node.NodeUtils;

import ripple.RippleNodes;

/**
 * The block the M2 ripple node (RippleNode kind 0) runs under observeReads: with no ripple
 * configuration provided the ripple is dropped; otherwise one is attached if none is, colored by
 * ColorProducer kind 0 and with M2's alphas for the theme and content color.
 */
public final class RippleNodeObserver implements Function0<Object> {
    public final RippleNode node;
    public final int kind;

    public RippleNodeObserver(RippleNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("RippleNodeObserver has no block of kind " + kind);
        }
        RippleConfiguration configuration = (RippleConfiguration) NodeUtils.currentValueOf(node, RippleTheme.defaultColor);
        if (configuration == null) {
            if (node.rippleState != null) {
                node.undelegateNode(node.rippleState);
                node.rippleState = null;
            }
        } else if (node.rippleState == null) {
            node.rippleState = node.delegateNode(RippleNodes.create(node.interactionSource, node.bounded, node.radius,
                    new ColorProducer(node, 0), this::rippleAlpha));
        }
        return Unit.INSTANCE;
    }

    /** M2's ripple alphas: a light theme by the content color's contrast, a dark theme its own. */
    private RippleAlpha rippleAlpha() {
        long contentColor = ((Color) NodeUtils.currentValueOf(node, ThemeDefaults.defaultTheme)).value;
        boolean isLight = ((Colors) NodeUtils.currentValueOf(node, ColorDefaults.defaultColors)).isLight();
        if (!isLight) {
            return RippleTheme.pressedAlpha;
        }
        return ColorUtils.luminance(contentColor) > 0.5f ? RippleTheme.focusedAlpha : RippleTheme.hoveredAlpha;
    }
}
