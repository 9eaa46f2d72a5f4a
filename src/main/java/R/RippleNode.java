/*
 * A ripple modifier node that keeps its interaction source, bounded flag, radius and color
 * provider, and on attach starts observing its reads. $kind selects the observer. The
 * three-argument constructor sets kind 0 and a NaN radius and pairs with RippleNodeObserver. The
 * four-argument one sets kind 1 with an explicit radius and pairs with M3RippleObserver.
 */
package R;

import node.DelegatingNodeBase;
import node.DrawingNode;
import node.NodeUtils;
import node.ReadObserverNode;

import graphics.ColorSource;

import androidx.compose.foundation.interaction.InteractionSource;

import material3.M3RippleObserver;

import androidx.compose.ui.node.DelegatableNode;

public final class RippleNode extends DelegatingNodeBase implements DrawingNode, ReadObserverNode {
    /**
     * Fixed by whichever constructor ran, and read by both lifecycle callbacks to choose the
     * observer type.
     */
    public final int $kind;
    public final InteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSource colorProvider;
    /**
     * Not assigned anywhere in this class, so it stays null unless set from outside.
     */
    public DelegatableNode rippleState;

    public RippleNode(InteractionSource interactionSource, boolean bounded, ColorSource colorProvider) {
        super();
        this.$kind = 0;
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        // No radius is passed on this path, so NaN is stored in its place.
        this.radius = Float.NaN;
        this.colorProvider = colorProvider;
    }

    public RippleNode(InteractionSource interactionSource, boolean bounded, float radius, ColorSource colorProvider) {
        super();
        this.$kind = 1;
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.colorProvider = colorProvider;
    }

    @Override
    public final void onAttach() {
        switch (this.$kind) {
            case 0:
                // onAttach and onObservedReadsChanged register the same kind of observer, so reads
                // are watched again after each change.
                NodeUtils.observeReads(this, new RippleNodeObserver(this, 1));
                break;
            default:
                NodeUtils.observeReads(this, new M3RippleObserver(this, 1));
                break;
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        switch (this.$kind) {
            case 0:
                NodeUtils.observeReads(this, new RippleNodeObserver(this, 1));
                break;
            // Any kind other than 0 uses the M3 observer, matching the four-argument constructor.
            default:
                NodeUtils.observeReads(this, new M3RippleObserver(this, 1));
                break;
        }
    }
}
