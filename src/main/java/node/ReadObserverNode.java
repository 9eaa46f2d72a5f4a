package node;

import androidx.compose.ui.node.ObserverModifierNode;

/** A node told when the states it read in observeReads change. */
public interface ReadObserverNode extends ObserverModifierNode {
}
