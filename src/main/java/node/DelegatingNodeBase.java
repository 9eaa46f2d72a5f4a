package node;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Compose's DelegatingNode as the copied ripple nodes extend it; their observers attach and drop
 * the inner ripple through [delegateNode] and [undelegateNode] (DelegatingNode's protected
 * delegate/undelegate).
 */
public abstract class DelegatingNodeBase extends DelegatingNode {
    public final <T extends DelegatableNode> T delegateNode(T node) {
        return delegate(node);
    }

    public final void undelegateNode(DelegatableNode node) {
        undelegate(node);
    }
}
