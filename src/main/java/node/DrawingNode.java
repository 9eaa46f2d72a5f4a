package node;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A node that reads composition locals (the ripple nodes read the theme's colors). */
public interface DrawingNode extends CompositionLocalConsumerModifierNode {
}
