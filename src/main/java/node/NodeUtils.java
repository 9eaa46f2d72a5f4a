package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import kotlin.jvm.functions.Function0;

/** The modifier-node helpers the copied ripple nodes call: currentValueOf and observeReads. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The local's value at the node's place in the composition. */
    public static Object currentValueOf(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }

    /** Runs block, calling the node's onObservedReadsChanged when a state it read changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeReads(Object node, Function0 block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) node, block);
    }
}
