package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class NestedMessage extends GeneratedMessage {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    private NestedMessage() {
    }
}
