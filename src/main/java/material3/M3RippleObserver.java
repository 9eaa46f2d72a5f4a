package material3;

import R.ColorProducer;
import R.RippleNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import node.NodeUtils;

import ripple.RippleNodes;

/**
 * The block the material3 ripple node (RippleNode kind 1) runs under observeReads: with no ripple
 * configuration provided the ripple is dropped; otherwise one is attached if none is, colored by
 * ColorProducer kind 2 and with material3's alphas.
 */
public final class M3RippleObserver implements Function0<Object> {
    public final RippleNode node;
    public final int kind;

    public M3RippleObserver(RippleNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("M3RippleObserver has no block of kind " + kind);
        }
        Object configuration = NodeUtils.currentValueOf(node, M3RippleDefaults.LOCAL_CONFIGURATION);
        if (configuration == null) {
            if (node.rippleState != null) {
                node.undelegateNode(node.rippleState);
                node.rippleState = null;
            }
        } else if (node.rippleState == null) {
            node.rippleState = node.delegateNode(RippleNodes.create(node.interactionSource, node.bounded, node.radius,
                    new ColorProducer(node, 2), () -> M3RippleDefaults.ALPHA));
        }
        return Unit.INSTANCE;
    }
}
