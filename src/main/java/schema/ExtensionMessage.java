package schema;

import proto.GeneratedMessage;

/** A proto message; app.extensions.ExtensionRegistry declares extensions on its default instance. */
public final class ExtensionMessage extends GeneratedMessage {
    public static final ExtensionMessage DEFAULT_INSTANCE = new ExtensionMessage();

    private ExtensionMessage() {
    }
}
