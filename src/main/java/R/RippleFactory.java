/*
 * Creates ripple nodes that share this factory's bounded flag and color. Each node gets a kind-1
 * ColorProducer that reads the color back from the factory whenever a color is requested.
 */
package R;

import kotlin.ULong;

import androidx.compose.foundation.IndicationNodeFactory;

import graphics.Color;

import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.ui.node.DelegatableNode;

import units.DpUtil;

public final class RippleFactory implements IndicationNodeFactory {
    public final boolean bounded;
    public final long color;

    public RippleFactory(long j, boolean z) {
        this.bounded = z;
        this.color = j;
    }

    @Override
    public final DelegatableNode create(InteractionSource interactionSource) {
        // All nodes from one factory share it as their color source, so they report the same
        // color.
        return new RippleNode(interactionSource, this.bounded, new ColorProducer(this, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleFactory) {
            RippleFactory rippleFactory = (RippleFactory) obj;
            // Besides the check on two constant NaN values, equality compares the bounded flag and
            // then the color.
            if (this.bounded == rippleFactory.bounded && DpUtil.areEqual(Float.NaN, Float.NaN)) {
                return Color.valuesEqual(this.color, rippleFactory.color);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the bounded flag's hash times 31, passes it with a constant NaN
        // through the c helper, and then adds the color's Long hash.
        int hashCode = org.koin.androidx.fragment.dsl.a_2.c(Float.NaN, Boolean.hashCode(this.bounded) * 31, 961);
        int colorCompanion = Color.COMPANION;
        ULong.Companion unsignedCompanion = ULong.Companion;
        return Long.hashCode(this.color) + hashCode;
    }
}
